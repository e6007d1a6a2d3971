/*
 * Exercises the package-level helpers in com.jalravia.utils under Robolectric. It covers the
 * notification white list stored in KvStore as a JSON array, the helpers that read the enabled
 * notification listeners and toggle a component, and KvStore's typed reads and writes. Each test
 * reaches the store through KvStore.getInstance(), so a write here changes the value the helpers
 * read.
 */
package com.jalravia.utils

import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import com.zalrelia.hz.receiver.DeviceReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val kv = KvStore.getInstance()

    @Test
    fun whiteListIsSeededOnceAndMatchesExactly() {
        // Matching is exact and case-sensitive: a different letter case or a bare prefix of a
        // seeded entry is not a member.
        assertTrue(isInWhiteList(app, "com.tencent.mm"))
        assertFalse(isInWhiteList(app, "com.tencent.MM"))
        assertFalse(isInWhiteList(app, "com.tencent"))

        // A stored JSON array survives initWhiteList, which does not bring the seeded entries
        // back, so the seed applies only while nothing is stored.
        kv.putString("SP_NOTIFICATION_WHITE_LIST", "[\"a.b\"]")
        initWhiteList(app)
        assertTrue(isInWhiteList(app, "a.b"))
        assertFalse(isInWhiteList(app, "com.tencent.mm"))

        // A stored value that is not a JSON array gives no members, even when the text equals the
        // package asked about.
        kv.putString("SP_NOTIFICATION_WHITE_LIST", "a.b")
        assertFalse(isInWhiteList(app, "a.b"))
    }

    @Test
    fun listenerHelpersReadAndToggleTheSystemState() {
        // With no enabled_notification_listeners entry the listener counts as off. An entry made
        // of this app's package, a slash and any class name turns it on.
        assertFalse(isListenerEnabled(app))
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/a.Listener")
        assertTrue(isListenerEnabled(app))

        // Starting from the default state, one toggle leaves DeviceReceiver explicitly enabled.
        toggleComponent(app, DeviceReceiver::class.java)
        val state = app.packageManager.getComponentEnabledSetting(ComponentName(app, DeviceReceiver::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state)
    }

    @Test
    fun kvStoreTreatsEmptyAsMissingAndKeepsWrites() {
        // An empty stored string reads back as the default, the same as a missing key.
        kv.putString("s", "")
        assertEquals("d", kv.getString("s", "d"))
        kv.putString("s", "v")
        kv.putLong("l", 7)
        kv.putBoolean("b", true)
        assertEquals("v", kv.getString("s", "d"))
        assertEquals(7L, kv.getLong("l", 0))
        assertTrue(kv.getBoolean("b", false))
    }
}
