package com.zalrelia.hz.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sdtqx.tq.R;
import com.shouhuclean.adsstatebaidupit.temp.TrackEvent;
import com.shouhuclean.adsstatebaidupit.temp.TrackReporter;
import com.shouhuclean.shohu.adstate.GlobalAdsControl;
import com.tencent.mmkv.MMKV;
import com.zalrelia.hz.bi.track.model.PageBrowseEventModel;
import com.zalrelia.hz.ui.activity.GuideActivity;
import com.jalravia.utils.TimeUtils;

public class DeviceAdminHelper {
    private Context context;
    private long lastRequestTime = 0;
    private DevicePolicyManager devicePolicyManager;
    private ComponentName adminComponent;

    public DeviceAdminHelper(Context context) {
        this.context = context;
        devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(context, DeviceReceiver.class);
    }

    private void trackPageBrowse() {
        TrackEvent event = new TrackEvent<>();
        event.setEventName("Device_management_permissions");
        PageBrowseEventModel pageBrowseEventModel = new PageBrowseEventModel();
        pageBrowseEventModel.setElementSource(DeviceAdminHelper.class.getName());
        pageBrowseEventModel.setElementName("");
        pageBrowseEventModel.setElementDetail("设备管理权限页面");
        event.setEventData(pageBrowseEventModel);
        TrackReporter.report(event);
    }

    /**
     * Prompts only when admin is inactive, fewer than 3 prompts were ever made, more than 1000 *
     * 60 * 2 = 120000 ms have passed since this instance's last prompt, and the ads config allows
     * it.
     */
    public void requestAdmin() {
        if (!devicePolicyManager.isAdminActive(adminComponent) && getRequestCount() < 3 &&
                (lastRequestTime == 0 || TimeUtils.currentTimeMillis() - lastRequestTime > 1000 * 60 * 2)
                && GlobalAdsControl.config.canRequestDeviceAdmin()) {
            // The count is raised before launching, so a failed startActivity still uses up one of
            // the 3 attempts.
            incrementRequestCount();
            // lastRequestTime lives only in this instance, so a new helper can prompt again at
            // once; the MMKV count persists across restarts.
            lastRequestTime = TimeUtils.currentTimeMillis();
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                    context.getString(R.string.dm_extra_add_explanation));
            context.startActivity(intent);
            Intent intent2 = new Intent(context, GuideActivity.class);
            context.startActivity(intent2);
            trackPageBrowse();
        } else {
            Log.d("DeviceManger", "请先激活设备");
        }
    }

    public int getRequestCount() {
        return MMKV.defaultMMKV().decodeInt("request_device_count", 0);
    }

    /**
     * Uses the same key and default 0 as getRequestCount; nothing shown here resets it.
     */
    public void incrementRequestCount() {
        int requestCount = MMKV.defaultMMKV().decodeInt("request_device_count", 0);
        MMKV.defaultMMKV().encode("request_device_count", requestCount + 1);
    }
}
