// Stand-in for the permission library (com.custom.permission), which no registry serves: the
// request builder SafeFragmentViewModel uses. It reads the permission's real state, opens the
// system screen (or runtime dialog) that grants it, and reports the answer when the user is back.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
     * it calls the explain callback (when explain is enabled), opens the screen that grants the
     * first missing permission (STORAGE: the runtime permission dialog), and once the activity
     * resumes after leaving for it, reads the state again and calls onGranted or onDenied. With the
     * settings guide enabled, a denial also opens the app's details screen in settings.
     */
    class Builder internal constructor(private val activity: FragmentActivity) {
        private val permissions = mutableListOf<Any>()
        private var explainEnabled = false
        private var settingsGuideEnabled = false
        private var explainCallback: ((String) -> Unit)? = null
        private var grantedCallback: (() -> Unit)? = null
        private var deniedCallback: (() -> Unit)? = null

        fun permissions(permission: String): Builder {
            require(permission in KEYS) { "Unknown permission: $permission" }
            permissions.add(permission)
            return this
        }

        /** Asks for the accessibility service [serviceClass] to be enabled. */
        fun permissions(serviceClass: Class<*>): Builder {
            permissions.add(serviceClass)
            return this
        }

        /** NONE, the only mode, adds no step of its own, so nothing is kept. */
        fun setRequestMode(mode: RequestMode): Builder {
            return this
        }

        fun setExplainEnabled(enabled: Boolean): Builder {
            explainEnabled = enabled
            return this
        }

        fun setSettingsGuideEnabled(enabled: Boolean): Builder {
            settingsGuideEnabled = enabled
            return this
        }

        /** [callback] gets the key (or service class name) of the permission about to be asked for. */
        fun onExplainRequestReason(callback: (String) -> Unit): Builder {
            explainCallback = callback
            return this
        }

        fun onGranted(callback: () -> Unit): Builder {
            grantedCallback = callback
            return this
        }

        fun onDenied(callback: () -> Unit): Builder {
            deniedCallback = callback
            return this
        }

        fun request() {
            val missing = permissions.firstOrNull { !isHeld(it) }
            if (missing == null) {
                grantedCallback?.invoke()
                return
            }
            if (explainEnabled) {
                explainCallback?.invoke(if (missing is Class<*>) missing.name else missing as String)
            }
            if (ask(missing)) {
                reportOnReturn()
            } else {
                report()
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

        /** Opens what grants [permission]; false when no screen for it could be opened. */
        private fun ask(permission: Any): Boolean {
            if (permission == STORAGE) {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE)
                return true
            }
            val intent = when (permission) {
                is Class<*> -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                OVERLAY -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri())
                NOTIFICATION_LISTENER -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                USAGE_ACCESS_SETTINGS -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                // OPS and LOCK_SCREEN are vendor switches on the app's own settings page.
                else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())
            }
            return try {
                activity.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        /**
         * Reports once the activity resumes after having paused for the opened screen. A new
         * observer is first brought up to the current state, so resumes before a pause are skipped.
         */
        private fun reportOnReturn() {
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                private var left = false

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> left = true
                        Lifecycle.Event.ON_RESUME -> if (left) {
                            source.lifecycle.removeObserver(this)
                            report()
                        }
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {
                        }
                    }
                }
            })
        }

        private fun report() {
            if (permissions.all { isHeld(it) }) {
                grantedCallback?.invoke()
                return
            }
            if (settingsGuideEnabled) {
                try {
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri()))
                } catch (e: ActivityNotFoundException) {
                }
            }
            deniedCallback?.invoke()
        }

        private fun packageUri(): Uri = Uri.parse("package:" + activity.packageName)
    }

    private const val OVERLAY = "OVERLAY"
    private const val NOTIFICATION_LISTENER = "NOTIFICATION_LISTENER"
    private const val OPS = "OPS"
    private const val STORAGE = "STORAGE"
    private const val LOCK_SCREEN = "LOCK_SCREEN"
    private const val USAGE_ACCESS_SETTINGS = "USAGE_ACCESS_SETTINGS"
    private val KEYS = setOf(OVERLAY, NOTIFICATION_LISTENER, OPS, STORAGE, LOCK_SCREEN, USAGE_ACCESS_SETTINGS)
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private const val STORAGE_REQUEST_CODE = 0x5AFE
}
