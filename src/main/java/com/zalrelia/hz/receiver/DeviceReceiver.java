package com.zalrelia.hz.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.shouhuclean.adsstatebaidupit.temp.TrackEvent;
import com.shouhuclean.adsstatebaidupit.temp.TrackReporter;
import com.zalrelia.hz.bi.track.model.PageBrowseEventModel;

/**
 * Gets device admin state changes for the component that DeviceAdminHelper requests. Only enabling
 * is reported; disabling and other broadcasts just go to the base class.
 */
public class DeviceReceiver extends DeviceAdminReceiver {
    private void trackActivation() {
        TrackEvent event = new TrackEvent<>();
        event.setEventName("Devicemanagepermission_click");
        PageBrowseEventModel pageBrowseEventModel = new PageBrowseEventModel();
        pageBrowseEventModel.setElementSource(DeviceReceiver.class.getName());
        pageBrowseEventModel.setElementName("");
        pageBrowseEventModel.setElementDetail("激活");
        event.setEventData(pageBrowseEventModel);
        TrackReporter.report(event);
    }

    /**
     * 设备管理器被禁用时触发
     */
    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
    }

    // 设备管理器被启用时触发
    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        // Runs after the base handling and sends one event on each enable, so re-enabling reports
        // again.
        trackActivation();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
