package com.zalrelia.hz.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A ViewPager that changes pages at once, without the scrolling animation. */
class NoAnimationViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }
}
