// Stand-in for the ad service's control class: this build shows no ads. Its config allows the
// device-admin request, so that job runs.
package com.shouhuclean.shohu.adstate

class GlobalAdsControl {
    /** The ad service's remote settings, as the app reads them. */
    class AdsConfig {
        fun canRequestDeviceAdmin(): Boolean = true
    }

    companion object {
        @JvmField
        val config = AdsConfig()

        /** Nothing to refresh: no ad is loaded here. */
        fun refreshAds() {}

        fun isAdEnabled(): Boolean = false
    }
}
