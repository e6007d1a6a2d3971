package com.zalrelia.hz.utils.click

import android.os.SystemClock

/** Tells whether a click came within intervalMs of the click before it. */
class ClickIntervalLimiter(private val intervalMs: Long) {
    private var lastClickTime = 0L

    fun isWithinInterval(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val within = lastClickTime != 0L && now - lastClickTime < intervalMs
        lastClickTime = now
        return within
    }
}
