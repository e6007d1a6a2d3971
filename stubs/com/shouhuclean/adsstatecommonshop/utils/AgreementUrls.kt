// Stand-in for the shared SDK's agreement addresses: the SDK isn't served, so each page address is
// built here from the app's package name.
package com.shouhuclean.adsstatecommonshop.utils

import android.content.Context

object AgreementUrls {
    private fun page(context: Context?, name: String) =
        "https://agreement.example.com/${context?.packageName}/$name.html"

    @JvmStatic
    fun getPrivacyPolicyUrl(context: Context?) = page(context, "privacy")

    @JvmStatic
    fun getUserAgreementUrl(context: Context?) = page(context, "user")

    @JvmStatic
    fun getServiceAgreementUrl(context: Context?) = page(context, "service")
}
