/*
 * Checks NestedScrollableHost inside a horizontal ViewPager2 page by recording the
 * requestDisallowInterceptTouchEvent flags it sends to its parent during a down-then-move gesture.
 * pageWith builds a real one-page pager, measured and laid out at 200 by 200, so the host sits
 * inside the pager's RecyclerView the way it would in an app. drag calls the host's
 * onInterceptTouchEvent directly and returns the flags that Page collected for that gesture alone.
 */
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
    /**
     * Page is the host's direct parent, so this override sees every flag the host sends up, in
     * order, before passing it on to the real parent chain.
     */
    class Page(context: Context, child: View) : FrameLayout(context) {
        val calls = mutableListOf<Boolean>()
        /**
         * Nesting is child inside host inside this Page, which puts the host between the scrolling
         * child and the pager.
         */
        val host = NestedScrollableHost(context, null).also { it.addView(child); addView(it) }
        override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            calls += disallow
            super.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A page of a horizontal ViewPager2 whose host wraps [child]. */
    private fun pageWith(child: View): Page {
        val pager = ViewPager2(app)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(Page(app, child).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        }
        // Without an exact measure and layout the pager creates no view holders, and getChildAt(0)
        // below would find nothing.
        val size = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        pager.measure(size, size)
        pager.layout(0, 0, 200, 200)
        // The pager's first child is its internal RecyclerView, and that view's first child is the
        // Page built by onCreateViewHolder.
        return (pager.getChildAt(0) as ViewGroup).getChildAt(0) as Page
    }

    /**
     * Clearing first makes each call report only its own gesture. The move lands at (50 + dx, 50 +
     * dy) after a down at (50, 50).
     */
    private fun Page.drag(dx: Float, dy: Float): List<Boolean> {
        calls.clear()
        host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50f + dx, 50f + dy, 0))
        return calls.toList()
    }

    @Test
    fun keepsDragsTheChildCanFollowAndLeavesTheRestToThePager() {
        // Three times the touch slop keeps every move well past the slop, so the host must decide
        // on each one.
        val move = 3f * ViewConfiguration.get(app).scaledTouchSlop
        // A child at its start: it can scroll on towards its end only.
        val atStart = pageWith(object : View(app) {
            override fun canScrollHorizontally(direction: Int) = direction > 0
        })
        // A negative dx means the content would scroll toward its end, which this child can do.
        // The host sends true on down and true again on the move, so the pager leaves the gesture
        // alone.
        assertEquals(listOf(true, true), atStart.drag(-move, 0f))
        // A positive dx asks the child to scroll toward its start, which it cannot, so the host
        // releases the gesture with false after the initial true.
        assertEquals(listOf(true, false), atStart.drag(move, 0f))
        // A purely vertical drag across the horizontal pager is released to the pager as well.
        assertEquals(listOf(true, false), atStart.drag(0f, move))

        val fixed = pageWith(View(app))
        // A child that cannot scroll in either direction gets no calls at all, not even the true
        // on down.
        assertEquals(emptyList<Boolean>(), fixed.drag(-move, 0f))
    }
}
