/*
 * Adds MainFragment and VideoFragment to one bare activity in a single transaction and checks that
 * each binding's adsLayout has no children. commitNow runs the transaction synchronously, so both
 * bindings exist when the assertions read them.
 */
package com.zalrelia.hz.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsContainerFragmentTest {
    @Test
    fun fragmentsOpenWithTheirAdsContainerEmpty() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val main = MainFragment()
        val video = VideoFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, main).add(android.R.id.content, video).commitNow()
        assertEquals(0, main.binding.adsLayout.childCount)
        assertEquals(0, video.binding.adsLayout.childCount)
    }
}
