/*
 * Tests the agreement pages. Each SettingsFragment row logs one app_click event carrying its label
 * and starts WebViewActivity with the matching AgreementUrls address under "URL KEY".
 * WebViewActivity, built from that recorded intent, shows the label in its toolbar and loads that
 * exact URL. Opened with no URL, it loads nothing and closes from its back icon.
 */
package com.zalrelia.hz.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sdtqx.tq.R
import com.shouhuclean.adsstatecommonshop.utils.AgreementUrls
import com.zalrelia.hz.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * Builds the page from a given intent, so a recorded launch can be replayed as the real start.
     */
    private fun page(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

    @Test
    fun settingsRowsTrackAndOpenTheirPages() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
        val rows = listOf(
            Triple(R.id.privacyLay, "隐私权政策", AgreementUrls.getPrivacyPolicyUrl(host)),
            Triple(R.id.agreementLay, "用户协议", AgreementUrls.getUserAgreementUrl(host)),
            Triple(R.id.quanyiLay, "权益服务协议", AgreementUrls.getServiceAgreementUrl(host))
        )
        for ((row, label, url) in rows) {
            // Clearing the log before each click lets single() require exactly one TrackReporter
            // line per row.
            ShadowLog.clear()
            host.findViewById<View>(row).performClick()
            val tracked = ShadowLog.getLogsForTag("TrackReporter").single().msg
            // The logged line is the failure message. The comma after the label keeps a label from
            // passing as a prefix of a longer one.
            assertTrue(tracked, tracked.startsWith("app_click ") && tracked.contains("elementName=$label,"))
            val started = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            assertEquals(url, started.getStringExtra("URL KEY"))
            // Replaying the recorded intent means the title and URL checked next come from what
            // the row put into it.
            val web = page(started)
            assertEquals(label, web.findViewById<TextView>(R.id.toolbar_title).text.toString())
            // The WebView shadow remembers the last URL given to loadUrl.
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun pageWithoutUrlLoadsNothingAndBackClosesIt() {
        val web = page(Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java))
        // Without the URL extra no load happens, so the shadow still reports null.
        assertNull(shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(web.isFinishing)
    }
}
