/*
 * Shows a list of permission items built from the device's current permission states and lets the
 * user act on each one. onResume reads eight states and hands them to the view model's
 * setListData. It loads the result into the adapter and updates the risk count, unit, praise icon
 * and reminder text from the item count. A tap finds the item's icon resource and calls the
 * matching request method on the view model. Because every state is read again in onResume,
 * returning from a permission screen refreshes the list.
 */
package com.zalrelia.hz.ui.fragment

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.custom.dynamic.uicomponents.utils.ViewUtils
import com.custom.permission.utils.PermissionUtils
import com.sdtqx.tq.R
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.adapter.SafeItemAdapter
import com.zalrelia.hz.binding.SafetyFragmentBinding
import com.zalrelia.hz.model.viewmodel.main.IAccessibilityService
import com.zalrelia.hz.model.viewmodel.main.SafeFragmentViewModel
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

class SafetyFragment :
    AbstractBaseFragment<SafetyFragmentBinding, SafeFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {
    /**
     * These flags are rebuilt on every onResume and are used there only to build the list.
     */
    private var accessibilityGranted: Boolean = false
    private var overlayCheck: Boolean = false
    private var storageGranted: Boolean = false
    private var activityGranted: Boolean = false
    private var lockGranted: Boolean = false
    private var batteryIgnored: Boolean = false
    private var appUseGranted: Boolean = false
    private var unknownSourceEnabled: Boolean = false
    /**
     * Lazy because it needs binding.recyclerView, which exists only after the binding is created;
     * initView is the first access.
     */
    private val adapter by lazy { SafeItemAdapter(binding.recyclerView) }
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
    }

    override fun getViewModelClass(): Class<SafeFragmentViewModel> {
        return SafeFragmentViewModel::class.java
    }

    override fun onItemClick(
        recyclerView: FamiliarRecyclerView?,
        itemView: View?,
        position: Int
    ) {
        // The icon resource identifies the item's kind, so dispatch depends on the icon ids in the
        // list built by the view model.
        val itemImageRes = adapter.getItem(position).itemImageRes
        when (itemImageRes) {
            R.mipmap.safe_item_wallpaper_icon ->{
                val point = Point()
                activity?.windowManager?.defaultDisplay?.getRealSize(point)
            }
            R.mipmap.safe_item_lock_icon -> {
                viewModel.requestLockPermission(requireActivity())

            }
            R.mipmap.safe_item_use_icon -> {
                viewModel.requestUsePermission(requireActivity())
            }
            R.mipmap.safe_item_speed_icon -> {
                viewModel.requestOutPermission(requireActivity())
            }
            R.mipmap.safe_item_notifi_icon -> {
                viewModel.requestNotifiPermission(requireActivity())
            }
            R.mipmap.safe_item_overr_icon -> {
                viewModel.requestOverrPermission(requireActivity())
            }
            R.mipmap.safe_item_pic_icon -> {
                viewModel.requestStorePermission(requireActivity())
            }
            R.mipmap.safe_item_safe_icon -> {
                viewModel.requestAppUsePermission(requireActivity())
            }
            else -> {
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentBinding {
        return SafetyFragmentBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Each check runs against the current context, so states changed in system settings are
        // picked up when the user returns.
        accessibilityGranted = PermissionUtils.isAccessibilityServiceEnabled(requireContext(), IAccessibilityService::class.java)
        overlayCheck = PermissionUtils.canDrawOverlays(requireContext())
        storageGranted = AndPermission.hasPermissions(this, Permission.Group.STORAGE)
        activityGranted = PermissionUtils.isActivityPermissionGranted(requireActivity())
        lockGranted = PermissionUtils.isLockScreenPermissionGranted(requireContext())
        // The battery optimization check is used only from Android M on; on older versions this
        // flag is set to true.
        batteryIgnored = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.isIgnoringBatteryOptimizations(requireContext())

        } else {
            true
        }
        appUseGranted = PermissionUtils.isAppUsagePermissionGranted(requireActivity())
        unknownSourceEnabled = false
        // The arguments are positional and their order differs from the fields' declaration order,
        // so it must match setListData's parameters.
        adapter.setData(viewModel.setListData(
            accessibilityGranted
            , lockGranted
            ,storageGranted
            ,appUseGranted
            ,overlayCheck
            ,batteryIgnored
            ,activityGranted
            ,unknownSourceEnabled
            ))
        // An empty list hides the count and unit and shows the praise icon with permission_great;
        // otherwise permission_lost is shown.
        ViewUtils.setVisibility(binding.riskCountText,if (adapter.itemCount == 0) View.GONE else View.VISIBLE)
        ViewUtils.setVisibility(binding.riskUnit,if (adapter.itemCount == 0) View.GONE else View.VISIBLE)
        ViewUtils.setVisibility(binding.riskZanIcon,if (adapter.itemCount == 0) View.VISIBLE else View.GONE)
        binding.riskRemind.text = resources.getText(if (adapter.itemCount == 0) R.string.permission_great else R.string.permission_lost)
        if (adapter.itemCount > 0) {
            // Shows one less than the item count; for example, 4 items display 3.
            binding.riskCountText.text = (adapter.itemCount - 1).toString()
        }
    }
}
