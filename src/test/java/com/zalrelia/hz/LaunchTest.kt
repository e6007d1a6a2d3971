package com.zalrelia.hz

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.jalravia.utils.KvStore
import com.jalravia.utils.isInWhiteList
import com.sdtqx.tq.R
import com.zalrelia.hz.adapter.MainPagerAdapter
import com.zalrelia.hz.ui.MainActivity
import com.zalrelia.hz.widget.viewpager.NoAnimationViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does and prints what its main screen shows (the README's start). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherIntentOpensMainScreen() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(activity.mainLooper).idle()

        val title = activity.findViewById<TextView>(R.id.toolbar_title).text
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val pager = activity.findViewById<NoAnimationViewPager>(R.id.main_view_pager)
        val page = (pager.adapter as MainPagerAdapter).getItem(pager.currentItem)
        println("Main screen: toolbar \"$title\", tabs $labels, page ${pager.currentItem} shows \"${(page.view as? TextView)?.text}\"")

        assertEquals(listOf("天气", "笑话", "生活记录", "垃圾分类"), labels)
        assertEquals(4, pager.adapter!!.count)
        assertTrue(isInWhiteList(app, "com.tencent.mm"))
        assertNotEquals(0L, KvStore.getInstance().getLong("SP_FIRST_NOTIFICATION", 0))
    }
}
