// Stand-in for the permission library (com.custom.permission), which no registry serves: vendor
// app-op checks.
package com.custom.permission.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Vendor permissions kept as app ops. Xiaomi's ROM (MIUI/HyperOS, also on Redmi and POCO phones,
 * which report the manufacturer Xiaomi) adds ops of its own: background pop-up (10021) and show
 * on lock screen (10020). Stock Android has neither.
 */
object OpsPermissionUtils {
    /** Xiaomi's op for starting activities from the background ("后台弹出界面"). */
    internal const val OP_BACKGROUND_START_ACTIVITY = 10021

    /** Xiaomi's op for showing pages on the lock screen ("锁屏显示"). */
    internal const val OP_SHOW_WHEN_LOCKED = 10020

    /** Whether this device's ROM has the vendor ops above, read from Build.MANUFACTURER. */
    fun isOpsSupported(): Boolean {
        return "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    /**
     * Whether vendor [op] is allowed for this app, through AppOpsManager's checkOpNoThrow(int,
     * int, String), which the SDK hides; false when it can't be read.
     */
    internal fun isOpAllowed(context: Context, op: Int): Boolean {
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            method.invoke(appOps, op, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }
}
