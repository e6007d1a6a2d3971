// Stand-in for the permission library (com.custom.permission), which no registry serves: the
// request builder SafeFragmentViewModel uses. It reads the permission's real state and opens the
// system screen (or runtime dialog) that grants it.
package com.custom.permission

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.custom.permission.mode.RequestMode
import com.custom.permission.utils.PermissionUtils

/**
 * Entry point: init(activity) gives a [Builder] for one request. Permissions are named by key
 * ("OVERLAY", "NOTIFICATION_LISTENER", "OPS", "STORAGE", "LOCK_SCREEN", "USAGE_ACCESS_SETTINGS")
 * or, for an accessibility service, by the service's class.
 */
object PermissionManager {

    fun init(activity: FragmentActivity): Builder = Builder(activity)

    /**
     * One request. request() calls onGranted at once when everything asked for is held. Otherwise
     * it opens the screen that grants the first missing permission (STORAGE: the runtime
     * permission dialog). The request mode, explain and settings-guide options and the explain
     * and denied callbacks are accepted and not used.
     */
    class Builder internal constructor(private val activity: FragmentActivity) {
        private val permissions = mutableListOf<Any>()
        private var grantedCallback: (() -> Unit)? = null

        fun permissions(permission: String): Builder {
            permissions.add(permission)
            return this
        }

        /** Asks for the accessibility service [serviceClass] to be enabled. */
        fun permissions(serviceClass: Class<*>): Builder {
            permissions.add(serviceClass)
            return this
        }

        fun setRequestMode(mode: RequestMode): Builder = this

        fun setExplainEnabled(enabled: Boolean): Builder = this

        fun setSettingsGuideEnabled(enabled: Boolean): Builder = this

        fun onExplainRequestReason(callback: (String) -> Unit): Builder = this

        fun onGranted(callback: () -> Unit): Builder {
            grantedCallback = callback
            return this
        }

        fun onDenied(callback: () -> Unit): Builder = this

        fun request() {
            val missing = permissions.firstOrNull { !isHeld(it) }
            if (missing == null) {
                grantedCallback?.invoke()
            } else {
                ask(missing)
            }
        }

        private fun isHeld(permission: Any): Boolean {
            return when (permission) {
                is Class<*> -> PermissionUtils.isAccessibilityServiceEnabled(activity, permission)
                OVERLAY -> PermissionUtils.canDrawOverlays(activity)
                NOTIFICATION_LISTENER ->
                    NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)
                OPS -> PermissionUtils.isActivityPermissionGranted(activity)
                STORAGE -> STORAGE_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }
                LOCK_SCREEN -> PermissionUtils.isLockScreenPermissionGranted(activity)
                else -> PermissionUtils.isAppUsagePermissionGranted(activity)
            }
        }

        /** Opens what grants [permission], when a screen for it can be opened. */
        private fun ask(permission: Any) {
            if (permission == STORAGE) {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE)
                return
            }
            val intent = when (permission) {
                is Class<*> -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                OVERLAY -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri())
                NOTIFICATION_LISTENER -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                USAGE_ACCESS_SETTINGS -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                // OPS and LOCK_SCREEN are vendor switches on the app's own settings page.
                else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())
            }
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        private fun packageUri(): Uri = Uri.parse("package:" + activity.packageName)
    }

    private const val OVERLAY = "OVERLAY"
    private const val NOTIFICATION_LISTENER = "NOTIFICATION_LISTENER"
    private const val OPS = "OPS"
    private const val STORAGE = "STORAGE"
    private const val LOCK_SCREEN = "LOCK_SCREEN"
    private const val USAGE_ACCESS_SETTINGS = "USAGE_ACCESS_SETTINGS"
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private const val STORAGE_REQUEST_CODE = 0x5AFE
}
