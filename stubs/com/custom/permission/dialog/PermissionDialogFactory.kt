// Stand-in for the permission library (com.custom.permission), which no registry serves: the
// reason dialog the app's explain callbacks build.
package com.custom.permission.dialog

import android.app.Activity
import android.app.AlertDialog
import com.custom.dynamic.uicomponents.DialogConfig

/** Builds the dialogs that explain a permission request. */
object PermissionDialogFactory {
    /** Builds, without showing, a dialog titled [titleRes] that shows [config]'s message. */
    fun createReasonDialog(activity: Activity, titleRes: Int, config: DialogConfig): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(config.msg)
            .create()
    }
}
