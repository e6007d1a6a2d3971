/*
 * Tests SafetyFragment's list of lost permissions against controlled system state. The overlay
 * permission comes from ShadowSettings, storage permissions are granted or denied on the app,
 * usage stats and two further app-ops are set through the AppOpsManager shadow, and
 * Build.MANUFACTURER is set by reflection. open hosts the fragment in a bare activity. resume
 * pauses and resumes that same activity so the fragment rebuilds its list from the changed state.
 * rows reads the title of every row, header included.
 */
package com.zalrelia.hz.ui.fragment

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sdtqx.tq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SafetyFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    /**
     * Saved when the test instance is created, before anything changes it. restore writes it back
     * after each test so the static field does not leak into later tests in the same JVM.
     */
    private val maker = Build.MANUFACTURER
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * One fragment per test, and the same instance stays attached across resume calls.
     */
    private val fragment = SafetyFragment()

    @After
    fun restore() = ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)

    private fun open() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun resume() {
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out, so the !! fails if a row
     * is off screen.
     */
    private fun row(i: Int): View = (fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView))
        .findViewHolderForAdapterPosition(i)!!.itemView

    private fun rows(): List<String> {
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map {
            (row(it).findViewById<TextView>(R.id.security_entry_title) ?: row(it).findViewById(R.id.security_title)).text.toString()
        }
    }

    private fun text(id: Int) = fragment.view!!.findViewById<TextView>(id)

    /**
     * Sets only the usage-stats op for this app's uid and package.
     */
    private fun usage(mode: Int) =
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun listsMissingPermissionsAndOpensTheirSettings() {
        // With overlays allowed and storage granted, only usage access is off. That gives the
        // header plus one row, a risk count of 1 and the permission_lost message.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(*storage)
        usage(AppOpsManager.MODE_IGNORED)
        open()
        assertEquals(listOf("建议修复", "应用安全防护失效"), rows())
        assertEquals("1", text(R.id.risk_count_text).text.toString())
        assertEquals(View.VISIBLE, text(R.id.risk_count_text).visibility)
        assertEquals(app.getString(R.string.permission_lost), text(R.id.riskRemind).text.toString())
        // The usage row opens the usage-access settings page.
        row(1).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        // All three states flip: overlay denied, storage denied, usage allowed. After resume the
        // list shows the storage row then the overlay row, and the count is 2.
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(app).denyPermissions(*storage)
        usage(AppOpsManager.MODE_ALLOWED)
        resume()
        assertEquals(listOf("建议修复", "图片存储失效", "风险拦截失效"), rows())
        assertEquals("2", text(R.id.risk_count_text).text.toString())
        // The overlay row opens the overlay settings page for this package through a package: URI.
        row(2).performClick()
        val overlay = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:" + app.packageName, overlay.dataString)
        // The storage row does not open settings. It requests both storage permissions at runtime,
        // in the order of storage.
        row(1).performClick()
        assertEquals(storage.toList(), shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun xiaomiListsLockAndPopUpThenAllGood() {
        // With this manufacturer value, ops 10020 and 10021 are also checked. Everything else is
        // allowed so only those two decide the rows.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(*storage)
        usage(AppOpsManager.MODE_ALLOWED)
        // Op 10020 ignored gives the 锁屏保护失效 row, which opens the app's details settings.
        shadowOf(appOps).setMode(10020, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        open()
        assertEquals(listOf("建议修复", "锁屏保护失效"), rows())
        row(1).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        // Allowing 10020 and ignoring 10021 replaces that row with 优化提醒失效.
        shadowOf(appOps).setMode(10020, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(appOps).setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        resume()
        assertEquals(listOf("建议修复", "优化提醒失效"), rows())

        // With everything allowed even the header disappears. The count and unit are hidden,
        // riskZanIcon is shown and the permission_great message replaces permission_lost.
        shadowOf(appOps).setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        resume()
        assertEquals(emptyList<String>(), rows())
        assertEquals(View.GONE, text(R.id.risk_count_text).visibility)
        assertEquals(View.GONE, text(R.id.riskUnit).visibility)
        assertEquals(View.VISIBLE, fragment.view!!.findViewById<View>(R.id.riskZanIcon).visibility)
        assertEquals(app.getString(R.string.permission_great), text(R.id.riskRemind).text.toString())
    }
}
