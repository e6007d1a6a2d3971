/*
 * Drives WeightFragment and its WeightDialog under Robolectric, reading the fragment's shown
 * weight and the dialog's weight and label pair as text. A fragment must be opened before shown or
 * dialog is used on it, and a dialog must be opened before state or drag is used on it. The first
 * test covers the ruler's steps, limits and label boundaries, then saving and reading back. The
 * second test covers activity recreation.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalravia.utils.KvStore
import com.sdtqx.tq.R
import com.zalrelia.hz.widget.dialog.WeightDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeightFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    /**
     * This is a getter rather than a stored value, so after controller.recreate() it returns the
     * new activity, which the second test relies on.
     */
    private val activity get() = controller.get()

    private fun open(): WeightFragment = WeightFragment().also {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
    }

    private fun shown(f: WeightFragment) = f.view!!.findViewById<TextView>(R.id.txt_weight).text.toString()

    private fun dialog(f: WeightFragment): WeightDialog {
        f.view!!.findViewById<TextView>(R.id.btn_action).performClick()
        // Runs the pending dialog show so findFragmentByTag can see it; the cast fails if no
        // dialog was added.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("WeightDialog") as WeightDialog
    }

    private fun WeightDialog.state() = "${mBinding.txtWeight.text} ${mBinding.txtWeightResult.text}"

    private fun WeightDialog.drag(steps: Int) {
        // Each step is 8 dp to the left, and the assertions show one step adds 0.1, so drag(149)
        // from 30.0 gives 44.9; negative steps move right and lower the value.
        val dx = -steps * 8 * resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp and y; starting at x=5000 leaves room to move
        // either way.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 5000f, MotionEvent.ACTION_MOVE to 5000f + dx, MotionEvent.ACTION_UP to 5000f + dx)) {
            mBinding.rulerTarget.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
    }

    @Test
    fun rulerPicksWeightAndConfirmStoresIt() {
        val first = open()
        assertEquals("0.0", shown(first))
        val picker = dialog(first)
        assertEquals("30.0 偏瘦", picker.state())
        picker.drag(149)
        assertEquals("44.9 偏瘦", picker.state())
        picker.drag(1)
        assertEquals("45.0 健康", picker.state())
        picker.drag(149)
        assertEquals("59.9 健康", picker.state())
        picker.drag(1)
        assertEquals("60.0 偏胖", picker.state())
        // Overshooting shows the value is clamped at 30.0 and 200.0; from 200.0, drag(-1477)
        // lowers it by 147.7 to 52.3.
        picker.drag(-1000)
        assertEquals("30.0 偏瘦", picker.state())
        picker.drag(5000)
        assertEquals("200.0 偏胖", picker.state())
        picker.drag(-1477)
        assertEquals("52.3 健康", picker.state())
        picker.mBinding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(picker.isAdded)
        assertEquals("52.3", shown(first))
        assertEquals("52.3", KvStore.getInstance().getString("weightCache", ""))
        // A new fragment shows 52.3, so the weight comes from storage and not from the first
        // instance.
        val again = open()
        assertEquals("52.3", shown(again))
        val reopened = dialog(again)
        assertEquals("52.3 健康", reopened.state())
        assertEquals(52.3f, reopened.mBinding.rulerTarget.value)
    }

    @Test
    fun dialogOpenAcrossRecreationClosesAndKeepsTheWeight() {
        val first = open()
        val weight = shown(first)
        dialog(first)
        // A dialog that is open when the activity is recreated is not restored, while the restored
        // fragment keeps the same weight.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("WeightDialog"))
        assertEquals(weight, shown(activity.supportFragmentManager.findFragmentById(android.R.id.content) as WeightFragment))
    }
}
