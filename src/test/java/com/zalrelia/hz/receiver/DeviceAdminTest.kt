/*
 * Tests DeviceAdminHelper.requestAdmin and DeviceReceiver. The DevicePolicyManager shadow decides
 * whether the receiver is an active admin. started() drains every intent the shared activity
 * recorded, and events() keeps the first word of each TrackReporter log line as the event name.
 * The number of requests made so far is read back from the default MMKV store.
 */
package com.zalrelia.hz.receiver

import android.app.Activity
import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.sdtqx.tq.R
import com.tencent.mmkv.MMKV
import com.zalrelia.hz.ui.activity.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeviceAdminTest {
    private val app = RuntimeEnvironment.getApplication()
    private val admin = ComponentName(app, DeviceReceiver::class.java)

    /**
     * Built once per test instance and handed to every helper, so started() sees launches from all
     * of them.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun events() = ShadowLog.getLogsForTag("TrackReporter").map { it.msg.substringBefore(' ') }
    /**
     * generateSequence stops at the first null, which empties the queue. asReversed flips the
     * order in which nextStartedActivity hands the intents out, giving the ask-then-guide order
     * destructured below.
     */
    private fun started() = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()

    @Test
    fun asksOnlyWhileInactiveThreeTimesAtMostAndNotTwiceWithinTwoMinutes() {
        val dpm = app.getSystemService(DevicePolicyManager::class.java)
        // While the receiver is already an active admin, requestAdmin starts nothing.
        shadowOf(dpm).setActiveAdmin(admin)
        DeviceAdminHelper(activity).requestAdmin()
        assertEquals(0, started().size)
        dpm.removeActiveAdmin(admin)

        val helper = DeviceAdminHelper(activity)
        helper.requestAdmin()
        // Once inactive, one request launches two screens: the add-admin request naming this
        // receiver with the explanation string, and GuideActivity.
        val (ask, guide) = started()
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.action)
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
        assertEquals(app.getString(R.string.dm_extra_add_explanation), ask.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION))
        assertEquals(GuideActivity::class.java.name, guide.component!!.className)
        assertEquals(listOf("Device_management_permissions"), events())

        // A second call on the same helper straight after the first starts nothing and logs
        // nothing.
        helper.requestAdmin()
        assertEquals(0, started().size)
        // Of three new helpers only two launch, two intents each, giving 4. The stored count goes
        // 1, 2, 3, and the third new helper stops at that cap. The skip seen on the reused helper
        // does not carry over to new instances.
        repeat(3) { DeviceAdminHelper(activity).requestAdmin() }
        assertEquals(4, started().size)
        assertEquals(3, events().size)
        assertEquals(3, MMKV.defaultMMKV().decodeInt("request_device_count", 0))
    }

    @Test
    fun enablingTheDeclaredReceiverTracksActivation() {
        // The manifest entry for DeviceReceiver requires BIND_DEVICE_ADMIN, so only the system can
        // deliver admin broadcasts to it.
        val info = app.packageManager.getReceiverInfo(admin, PackageManager.GET_META_DATA)
        assertEquals(android.Manifest.permission.BIND_DEVICE_ADMIN, info.permission)
        // Calling onReceive with the enabled action, as the system does on activation, logs
        // exactly one tracking event.
        DeviceReceiver().onReceive(app, Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED))
        assertEquals(listOf("Devicemanagepermission_click"), events())
    }
}
