/*
 * Builds the permission prompts and the rows of the security screen's repair list. Each request
 * method starts a fresh builder from PermissionManager.init for one permission and sets request
 * mode NONE. It turns off explanation and settings guidance, registers empty grant and deny
 * callbacks and then calls request(). setListData takes booleans that the caller has already
 * gathered. It turns each missing permission into a row, behind a title row.
 */
package com.zalrelia.hz.model.viewmodel.main

import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.DialogConfig
import com.custom.permission.PermissionManager
import com.custom.permission.dialog.PermissionDialogFactory
import com.custom.permission.mode.RequestMode
import com.custom.permission.utils.OpsPermissionUtils
import com.sdtqx.tq.R
import com.utils.library.viewmodel.BaseViewModel
import com.zalrelia.hz.model.entity.SafeItemEntity
import com.jalravia.utils.LockScreenHelper

class SafeFragmentViewModel: BaseViewModel() {

    /**
     * Overlay request with explanation and settings guidance turned off. The grant and deny
     * callbacks are empty, so nothing reports the result back; callers have to read the permission
     * state again themselves, for example before calling setListData.
     */
    fun requestOverrPermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.setRequestMode(RequestMode.NONE)
        builder.permissions("OVERLAY")
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        // The reason callback is registered even though explanation was turned off just above. It
        // puts its message on the object from DialogConfig.getInstance() and passes that to
        // createReasonDialog with the shared title resource.
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少其他应用上层显示权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }


    /**
     * Same setup as the overlay request, under the NOTIFICATION_LISTENER key and with its own
     * reason message.
     */
    fun requestNotifiPermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.setRequestMode(RequestMode.NONE)
        builder.permissions("NOTIFICATION_LISTENER")
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少通知栏使用权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * Unlike the other requests, this one names the permission by the IAccessibilityService class
     * instead of a string key. It also calls permissions() before setRequestMode.
     */
    fun requestAppUsePermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.permissions(IAccessibilityService::class.java)
        builder.setRequestMode(RequestMode.NONE)
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少其他应用使用情况权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * Requests the OPS key. The matching row in setListData appears only when
     * OpsPermissionUtils.isOpsSupported() is true.
     */
    fun requestOutPermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.setRequestMode(RequestMode.NONE)
        builder.permissions("OPS")
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少后台弹出界面权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * Registers the reason callback before turning off explanation and settings guidance, the
     * reverse of the other methods. The builder still ends up with the same flags before
     * request().
     */
    fun requestStorePermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.setRequestMode(RequestMode.NONE)
        builder.permissions("STORAGE")
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少存储权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * LOCK_SCREEN request. setListData lists the lock row only when
     * LockScreenHelper.isLockScreenAvailable() is true.
     */
    fun requestLockPermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.permissions("LOCK_SCREEN")
        builder.setRequestMode(RequestMode.NONE)
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少锁屏权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * Configured like the overlay request apart from the USAGE_ACCESS_SETTINGS key and the message
     * text.
     */
    fun requestUsePermission(activity: FragmentActivity) {
        val builder = PermissionManager.init(activity)
        builder.setRequestMode(RequestMode.NONE)
        builder.permissions("USAGE_ACCESS_SETTINGS")
        builder.setExplainEnabled(false)
        builder.setSettingsGuideEnabled(false)
        builder.onExplainRequestReason { _ ->
            var message = DialogConfig.getInstance()
            message.setMsg("缺少应用使用情况访问权限。无法正常开启该功能")
            PermissionDialogFactory.createReasonDialog(activity, R.string.permission_request_dialog_title, message)
        }
        builder.onGranted { }
        builder.onDenied { }
        builder.request()
    }

    /**
     * Rows come in a fixed order: lock, storage, usage, overlay, ops. Each is added only when its
     * flag is false. Lock and ops also need the device check from LockScreenHelper or
     * OpsPermissionUtils. Every row leaves the first field empty and shares the entry layout and
     * action label.
     */
    fun setListData(
        isAssistServiceEnable: Boolean,
        isLockServiceEnable: Boolean,
        storageEnable: Boolean,
        usageStatsEnable: Boolean,
        overlayEnable: Boolean,
        notificationServiceEnable: Boolean,
        opsEnabled: Boolean,
        wallpaperEnable: Boolean): MutableList<SafeItemEntity> {
        val dataList = mutableListOf<SafeItemEntity>()


        // A device without lock-screen support gets no lock row, even when isLockServiceEnable is
        // false.
        if (LockScreenHelper.isLockScreenAvailable() && !isLockServiceEnable) {
            dataList.add(
                SafeItemEntity(
                    "",
                    "锁屏保护失效",
                    "需开启应用锁屏权限保护隐私",
                    R.mipmap.safe_item_lock_icon,
                    R.layout.security_entry_item_view_layout,
                    "去开启"
                )
            )
        }

        if (!storageEnable) {
            dataList.add(
                SafeItemEntity(
                    "",
                    "图片存储失效",
                    "需开启存储权限",
                    R.mipmap.safe_item_pic_icon,
                    R.layout.security_entry_item_view_layout,
                    "去开启"
                )
            )
        }

        if (!usageStatsEnable) {
            dataList.add(
                SafeItemEntity(
                    "",
                    "应用安全防护失效",
                    "需开启应用使用情况",
                    R.mipmap.safe_item_use_icon,
                    R.layout.security_entry_item_view_layout,
                    "去开启"
                )
            )
        }

        if (!overlayEnable) {
            dataList.add(
                SafeItemEntity(
                    "",
                    "风险拦截失效",
                    "需开启显示在其他上层权限",
                    R.mipmap.safe_item_overr_icon,
                    R.layout.security_entry_item_view_layout,
                    "去开启"
                )
            )
        }

        // With OPS unsupported, opsEnabled is never consulted and no ops row is added.
        if (OpsPermissionUtils.isOpsSupported() && !opsEnabled) {
            dataList.add(
                SafeItemEntity(
                    "",
                    "优化提醒失效",
                    "需开启后台弹出权限",
                    R.mipmap.safe_item_speed_icon,
                    R.layout.security_entry_item_view_layout,
                    "去开启"
                )
            )
        }

        // The title row goes in at index 0 only when at least one row exists, so when everything
        // is granted the result is an empty list. Example: storageEnable and overlayEnable false,
        // all other flags true. The storage and overlay rows are added, then the title row is
        // inserted, giving a list of size 3 with the title first.
        if (dataList.size > 0) {
            dataList.add(
                0, SafeItemEntity(
                    "建议修复",
                    layout_id = R.layout.security_entry_title_view_layout
                )
            )
        }

        return dataList
    }
}
