package com.jalravia.utils

import android.os.Build

/**
 * Whether the app's lock-screen permission means anything on this device. Only Xiaomi's ROM
 * (MIUI/HyperOS, on Xiaomi, Redmi and POCO phones, which all report the manufacturer Xiaomi) has a
 * separate "show on lock screen" permission an app must be granted; stock Android and the other
 * ROMs let an app's page show over the lock screen without one. Decided from Build.MANUFACTURER,
 * so no Context is needed.
 */
object LockScreenHelper {
    fun isLockScreenAvailable(): Boolean {
        return "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
