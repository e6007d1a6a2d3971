/*
 * Drives MainActivity under Robolectric through three paths: a start from the package's launcher
 * intent, its drawer rows and safety page, and the font-size dialog that resizes joke text. Tests
 * that need joke data call TestServer.start() before building the activity so its HTTP requests
 * reach a local server. They then idle the main looper or poll with waitFor until the views
 * settle. Started screens are checked through the intents the activity shadow recorded, since
 * nothing actually launches.
 */
package com.zalrelia.hz

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.shouhuclean.adsstatecommonshop.utils.AgreementUrls
import com.jalravia.utils.KvStore
import com.jalravia.utils.isInWhiteList
import com.sdtqx.tq.R
import com.zalrelia.hz.adapter.MainPagerAdapter
import com.zalrelia.hz.ui.MainActivity
import com.zalrelia.hz.ui.WebViewActivity
import com.zalrelia.hz.ui.activity.setting.FeedbackActivity
import com.zalrelia.hz.ui.fragment.SafetyFragment
import com.zalrelia.hz.widget.viewpager.NoAnimationViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app as the launcher does and prints what its main screen shows (the README's start). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherIntentOpensMainScreen() {
        // Started before the activity is built, so any request made during setup already reaches
        // the local server.
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry must resolve to MainActivity, and the !! fails the test if
        // the package has no launch intent.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Idling runs the work posted during setup, so the toolbar, tabs and current page are read
        // after they have been filled in.
        shadowOf(activity.mainLooper).idle()

        val title = activity.findViewById<TextView>(R.id.toolbar_title).text
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val pager = activity.findViewById<NoAnimationViewPager>(R.id.main_view_pager)
        // getItem returns the fragment for the pager's current index. Its view text is printed
        // only when that view is a TextView, and "null" is printed otherwise.
        val page = (pager.adapter as MainPagerAdapter).getItem(pager.currentItem)
        println("Main screen: toolbar \"$title\", tabs $labels, page ${pager.currentItem} shows \"${(page.view as? TextView)?.text}\"")

        assertEquals(listOf("天气", "笑话", "生活记录", "垃圾分类"), labels)
        assertEquals(4, pager.adapter!!.count)
        // Launching alone seeds the white list and stores a nonzero SP_FIRST_NOTIFICATION value,
        // with no user action involved.
        assertTrue(isInWhiteList(app, "com.tencent.mm"))
        assertNotEquals(0L, KvStore.getInstance().getLong("SP_FIRST_NOTIFICATION", 0))
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each click records one started activity, and nextStartedActivity removes it, so the next
        // check sees only the next click's launch.
        activity.findViewById<View>(R.id.navFeedback).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.navRights).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The rights row passes the service-agreement URL under the "URL KEY" extra, the same key
        // WebPagesTest reads from settings rows.
        assertEquals(AgreementUrls.getServiceAgreementUrl(activity), web.getStringExtra("URL KEY"))
        activity.findViewById<View>(R.id.push).performClick()
        // The push row starts no activity, so the queue is empty here.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The permission row swaps in a SafetyFragment instead of starting an activity. Idling
        // lets the transaction run and the list fill.
        activity.findViewById<View>(R.id.permission_setting).performClick()
        shadowOf(activity.mainLooper).idle()
        val safety = activity.supportFragmentManager.fragments.filterIsInstance<SafetyFragment>().single()
        val list = safety.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.isShown && list.adapter!!.itemCount > 0)
        // Back pops the SafetyFragment rather than finishing the activity, which returns to the
        // main pager.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SafetyFragment })
        assertTrue(activity.findViewById<View>(R.id.main_view_pager).isShown && !activity.isFinishing)
    }

    @Test
    fun fontDialogSnapsAndSizesTheJokes() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.haha_lrv)
        // Polls until the server reply has produced at least one joke row.
        waitFor { list.childCount > 0 }
        val joke = list.getChildAt(0).findViewById<TextView>(R.id.joke_content)
        // scaledDensity converts sp to pixels, so 26 * sp means the jokes start at 26sp.
        val sp = activity.resources.displayMetrics.scaledDensity
        assertEquals(26 * sp, joke.textSize, 0.01f)

        activity.findViewById<View>(R.id.txt_setting_font).performClick()
        val seekBar = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.progress)
        // release sets the bar, fires onStopTrackingTouch as if the finger lifted, then idles. It
        // returns the progress the listener left behind, so any snapping can be read back.
        val release = { progress: Int ->
            seekBar.progress = progress
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            shadowOf(Looper.getMainLooper()).idle()
            seekBar.progress
        }
        // Releasing at 25 snaps to 0 and sets the visible jokes to 22sp straight away.
        assertEquals(0, release(25))
        assertEquals(22 * sp, list.getChildAt(0).findViewById<TextView>(R.id.joke_content).textSize, 0.01f)
        // Releasing at 74 snaps to 50 and releasing at 76 snaps to 100, so the split between the
        // two upper stops lies between 74 and 76. The 100 stop gives 30sp.
        assertEquals(50, release(74))
        assertEquals(100, release(76))
        assertEquals(30 * sp, list.getChildAt(0).findViewById<TextView>(R.id.joke_content).textSize, 0.01f)
    }
}
