/*
 * Tests HahaFragment's joke list against the local server started through TestServer. The first
 * page must match stubs/jokes.json, scrolling to the end loads more until the data runs out, and a
 * reply arriving after the fragment is removed is ignored. A failed connection shows the
 * no-network view. open hosts a fresh fragment in a bare activity, and waitFor polls the main
 * looper while network threads finish.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalrelia.hz.TestServer
import com.zalrelia.hz.waitFor
import com.zalrelia.hz.binding.ItemJokeBinding
import com.zalrelia.hz.model.entity.HaHaModel.DataBean.JokesBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HahaFragmentTest {
    private fun open(): HahaFragment {
        val fragment = HahaFragment()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun loadsPagesAsTheListIsScrolledRight() {
        TestServer.start()
        val list = open().binding.hahaLrv
        // The first page holds 10 jokes.
        waitFor { list.adapter?.itemCount == 10 }
        // The first shown joke must equal the first entry of stubs/jokes.json.
        val jokes = Gson().fromJson(File("stubs/jokes.json").readText(), Array<JokesBean>::class.java)
        assertEquals(jokes[0].content, ItemJokeBinding.bind(list.getChildAt(0)).jokeContent.text.toString())
        assertEquals("已为您刷新最新内容", ShadowToast.getTextOfLatestToast())

        // smoothScrollToPosition animates, so advancing the main looper clock by two seconds lets
        // the scroll finish at the last row and trigger the next load.
        val scrollToEnd = {
            list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // Pages grow from 10 to 20 to 25, so the third page brings only 5.
        for (count in listOf(20, 25)) {
            scrollToEnd()
            waitFor { list.adapter!!.itemCount == count }
        }
        scrollToEnd()
        // One more scroll past 25 shows the 没有更多数据！ toast and leaves the count unchanged.
        waitFor { ShadowToast.getTextOfLatestToast() == "没有更多数据！" }
        assertEquals(25, list.adapter!!.itemCount)
    }

    @Test
    fun replyAfterLeavingIsDropped() {
        TestServer.start()
        val fragment = open()
        // The sleep lets the first request get under way before the fragment is removed. The loop
        // then idles for about half a second so a late reply could arrive.
        Thread.sleep(500)
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // No jokes were stored and no toast appeared, so the reply was not applied after removal.
        assertTrue(fragment.jokes.isEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRequestShowsNoNetworkView() {
        TestServer.start()
        val port = System.getProperty("http.proxyPort")
        // A port taken from a socket that is opened and closed at once has no listener, so
        // requests through http.proxyPort fail. The finally block puts the previous value back for
        // later tests.
        System.setProperty("http.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        try {
            val fragment = open()
            // On failure the no-network container becomes visible and the joke list is hidden.
            waitFor { fragment.binding.container.visibility == View.VISIBLE }
            assertEquals(View.GONE, fragment.binding.hahaLrv.visibility)
        } finally {
            System.setProperty("http.proxyPort", port)
        }
    }
}
