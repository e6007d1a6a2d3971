package com.melvolix

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NestedScrollableHostTest {
    class Page(context: Context) : FrameLayout(context) {
        val calls = mutableListOf<Boolean>()
        val host = NestedScrollableHost(context, null).also { it.addView(View(context)); addView(it) }
        override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            calls += disallow
            super.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    @Test
    fun keepsParallelDragsAndGivesPerpendicularOnesToThePager() {
        val app = RuntimeEnvironment.getApplication()
        val pager = ViewPager2(app)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(Page(app).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        }
        val size = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        pager.measure(size, size)
        pager.layout(0, 0, 200, 200)
        val page = (pager.getChildAt(0) as ViewGroup).getChildAt(0) as Page
        val move = 3f * ViewConfiguration.get(app).scaledTouchSlop

        fun drag(dx: Float, dy: Float): List<Boolean> {
            page.calls.clear()
            page.host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            page.host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50f + dx, 50f + dy, 0))
            return page.calls.toList()
        }
        assertEquals(listOf(true, true), drag(move, 0f))
        assertEquals(listOf(true, false), drag(0f, move))
    }
}
