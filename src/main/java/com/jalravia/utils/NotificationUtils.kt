/*
 * Helpers for notification listening: seeding and querying a package whitelist kept in KvStore as
 * a JSON array string, checking whether this app is an enabled notification listener, and cycling
 * a component's enabled state.
 */
package com.jalravia.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import org.json.JSONArray

fun initWhiteList(context: Context?) {
	// Seeds the list only while SP_FIRST is unset or true, then clears the flag so later calls
	// never overwrite the stored list.
	if (KvStore.getInstance().getBoolean("SP_FIRST", true)) {
		val defaultWhiteList = JSONArray()
		defaultWhiteList.put("com.tencent.mm")
		defaultWhiteList.put("com.tencent.mobileqq")
		defaultWhiteList.put("com.android.providers.contacts")
		defaultWhiteList.put("com.android.phone")
		defaultWhiteList.put("com.google.android.apps.messaging")
		defaultWhiteList.put("com.android.mms")
		defaultWhiteList.put("com.android.settings")
		defaultWhiteList.put("com.android.mms.service")
		KvStore.getInstance().putString("SP_NOTIFICATION_WHITE_LIST", defaultWhiteList.toString())
		KvStore.getInstance().putBoolean("SP_FIRST", false)
	}
}

fun isListenerEnabled(context: Context): Boolean {
	return try {
		val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context)
		// Returns true only when this app's package appears among the enabled listener packages;
		// any exception yields false.
		enabledPackages.contains(context.packageName)
	} catch (e: Exception) {
		e.printStackTrace()
		false
	}
}


fun toggleComponent(context: Context?, componentClass: Class<*>?) {
	if (context == null || componentClass == null) {
		return
	}
	try {
		val pm = context.packageManager
		// Disables and then re-enables the component; DONT_KILL_APP keeps the running process
		// alive through both changes.
		pm.setComponentEnabledSetting(
			ComponentName(context, componentClass),
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP
		)
		pm.setComponentEnabledSetting(
			ComponentName(context, componentClass),
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			PackageManager.DONT_KILL_APP
		)
	} catch (e: Exception) {
		e.printStackTrace()
	}
}


fun isInWhiteList(context: Context?, packageName: String): Boolean {
	try {
		val notificationWhitelistFromSP = KvStore.getInstance().getString("SP_NOTIFICATION_WHITE_LIST", "")
		if (!TextUtils.isEmpty(notificationWhitelistFromSP)) {
			val notificationPackageWhiteListArray = JSONArray(notificationWhitelistFromSP)
			if (notificationPackageWhiteListArray.length() > 0) {
				for (i in 0 until notificationPackageWhiteListArray.length()) {
					// Entries are compared with equals, so only a matching string returns true. An
					// unparsable stored value falls to the catch and returns false.
					if (notificationPackageWhiteListArray[i] == packageName) {
						return true
					}
				}
			}
		}
	} catch (e: Exception) {
	}
	return false
}
