// Stand-in for the permission library (com.custom.permission), which no registry serves: the
// permission state checks, each reading the system's current state.
package com.custom.permission.utils

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings

/** Reads whether this app holds each special permission. */
object PermissionUtils {

    /** Whether [serviceClass] is among the enabled accessibility services in secure settings. */
    fun isAccessibilityServiceEnabled(context: Context, serviceClass: Class<*>): Boolean {
        val enabled = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val service = ComponentName(context, serviceClass)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    /** Whether the app may draw over other apps (Settings.canDrawOverlays). */
    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Whether the app may bring up pages from the background. On Xiaomi ROMs: their background
     * pop-up op. Elsewhere: before Android 10 nothing restricts it; from Android 10 an app may do
     * it when it holds the overlay permission, so that is read.
     */
    fun isActivityPermissionGranted(context: Context): Boolean {
        if (OpsPermissionUtils.isOpsSupported()) {
            return OpsPermissionUtils.isOpAllowed(context, OpsPermissionUtils.OP_BACKGROUND_START_ACTIVITY)
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)
    }

    /**
     * Whether the app may put its page on the lock screen. On Xiaomi ROMs: their show-on-lock-screen
     * op. Elsewhere showing over the lock screen needs no permission of its own, only the right to
     * start the page from the background, read as in isActivityPermissionGranted.
     */
    fun isLockScreenPermissionGranted(context: Context): Boolean {
        if (OpsPermissionUtils.isOpsSupported()) {
            return OpsPermissionUtils.isOpAllowed(context, OpsPermissionUtils.OP_SHOW_WHEN_LOCKED)
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)
    }

    /** Whether the app is exempt from battery optimisation (PowerManager). */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Whether the app has usage access: the OPSTR_GET_USAGE_STATS op, or, when the op is left at
     * its default, the PACKAGE_USAGE_STATS permission.
     */
    fun isAppUsagePermissionGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) ==
                PackageManager.PERMISSION_GRANTED
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
