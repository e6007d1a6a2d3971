/*
 * Lets one scrolling child inside a ViewPager2 keep drags along the pager's axis until the child
 * reaches its edge, then hands the gesture to the pager. The host never takes events itself:
 * onInterceptTouchEvent only watches each event and calls requestDisallowInterceptTouchEvent on
 * its parent. That request passes up the ancestor chain. The down position saved on ACTION_DOWN is
 * what each ACTION_MOVE is measured against.
 */
package com.melvolix

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels a finger must travel before a move counts as a drag; smaller moves change
     * nothing.
     */
    private val touchSlop: Int = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    // 获取父容器中的 ViewPager2
    private val parentViewPager: ViewPager2?
        get() {
            // Walks up to the nearest ViewPager2 ancestor. With none, the result is null and
            // handleTouchEvent does nothing.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    // 获取子视图
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    // 处理触摸事件
    private fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            // No request is made here, so the pager drags as usual when the child can't move along
            // its axis.
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下时的位置
                downX = ev.x
                downY = ev.y
                // All ancestors are blocked at first, so the pager can't take the gesture before
                // its direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 根据父视图的方向决定是否拦截事件
                val deltaX = ev.x - downX
                val deltaY = ev.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 按移动的距离判断
                val scaledDx = abs(deltaX) * if (isVpHorizontal) .5f else 1f
                val scaledDy = abs(deltaY) * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the larger scaled move is across the pager axis, for either
                    // orientation.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) deltaX else deltaY)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child can't scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    // 检查子视图是否可以在指定方向上滚动（没有子视图时返回 false）
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because content scrolls opposite to the finger. A finger moving right gives
        // delta > 0 and direction -1, which asks whether the child can scroll back toward its
        // start.
        val direction = -sign(delta)
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child?.canScrollHorizontally(direction.toInt()) ?: false
        } else {
            child?.canScrollVertically(direction.toInt()) ?: false
        }
    }

    // 拦截触摸事件
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        // False always, so the child still gets every event.
        return false
    }
}
