/*
 * Covers ToolsBoxActivity, which hosts one tool fragment in fl_container chosen by the KEY_VALUE
 * string extra, and the KnowledgeFragment and LifeFragment rows that open it. open builds the
 * activity with or without that extra. rowKeys hosts a fragment in a bare activity, clicks each
 * row, checks that ToolsBoxActivity was started and collects the KEY_VALUE each click passed.
 * Together the tests pin the key-to-tool mapping, single hosting after recreation, the back icon
 * and the row keys.
 */
package com.zalrelia.hz.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sdtqx.tq.R
import com.zalrelia.hz.ui.fragment.KnowledgeFragment
import com.zalrelia.hz.ui.fragment.LifeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsBoxTest {
    /**
     * A null key leaves the extra out entirely, which exercises the no-key path rather than an
     * empty string.
     */
    private fun open(key: String?): ToolsBoxActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ToolsBoxActivity::class.java)
        if (key != null) intent.putExtra("KEY_VALUE", key)
        return Robolectric.buildActivity(ToolsBoxActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachKeyHostsItsToolAndOthersTheWeather() {
        // Several keys share a tool. 计算器, 健康 and 省电 give HealthyFragment; 记忆力 and 记忆训练 give
        // MemoryFragment; Bmi and 记体重 give BmiFragment; 天气 and 天气预报 give WeatherFragment. The null
        // key checks that a missing extra falls back to WeatherFragment.
        val tools = mapOf(
            "倒数日" to "CountDownDayFragment", "计算器" to "HealthyFragment", "日历" to "DatePickerFragment",
            "记忆力" to "MemoryFragment", "姓氏起源" to "SurnameOriginFragment", "字体放大" to "FontScaleFragment",
            "计分器" to "ScoreIndicatorFragment", "Bmi" to "BmiFragment", "助眠" to "SleepAidFragment",
            "健康" to "HealthyFragment", "垃圾分类" to "GarbageSortFragment", "菜谱" to "CookBookFragment",
            "心理测试" to "PsyFragment", "记忆训练" to "MemoryFragment", "宝宝起名" to "GiveNameFragment",
            "星座" to "ConstellationFragment", "生肖" to "ZodiacFragment", "天气" to "WeatherFragment",
            "常识" to "NousFragment", "圈文案" to "CopyWritingFragment", "生活记录" to "LifeRecordFragment",
            "生活小窍门" to "LifeTipsFragment", "营养成分" to "NutrientContentFragment", "往时今日" to "TodayFragment",
            "每日鸡汤" to "ChickenSoupFragment", "记体重" to "BmiFragment", "祝福" to "BlessFragment",
            "放大镜" to "CameraFragment", "充电" to "ChargeFragment", "省电" to "HealthyFragment",
            "天气预报" to "WeatherFragment", null to "WeatherFragment"
        )
        for ((key, tool) in tools) {
            val activity = open(key)
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!
            // "$key" as the message names the failing key, printing "null" for the no-key case.
            assertEquals("$key", tool, fragment.javaClass.simpleName)
            // The tool's root view must be a direct child of fl_container, not nested deeper.
            assertSame(activity.findViewById<View>(R.id.fl_container), fragment.requireView().parent)
        }
    }

    @Test
    fun recreatedToolsBoxKeepsOneTool() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ToolsBoxActivity::class.java).putExtra("KEY_VALUE", "星座")
        // recreate destroys and rebuilds the activity while the fragment manager restores its
        // fragment. If the tool were added again on top of that, the container would hold two
        // children.
        val activity = Robolectric.buildActivity(ToolsBoxActivity::class.java, intent).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.fl_container).childCount)
    }

    @Test
    fun backIconClosesTheToolsBox() {
        val activity = open("星座")
        activity.findViewById<View>(R.id.tools_box_back).performClick()
        assertTrue(activity.isFinishing)
    }

    private fun rowKeys(fragment: Fragment, rows: List<Int>): List<String?> {
        // Each call gets its own host activity, so launches from one fragment's rows never mix
        // with another's.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return rows.map {
            host.findViewById<View>(it).performClick()
            // Pops the intent started by this click, so each row is checked on its own launch.
            val started = shadowOf(host).nextStartedActivity
            assertEquals(ToolsBoxActivity::class.java.name, started.component!!.className)
            started.getStringExtra("KEY_VALUE")
        }
    }

    @Test
    fun knowledgeAndLifeRowsOpenTheirTools() {
        assertEquals(
            listOf("星座", "助眠", "营养成分", "常识", "姓氏起源"),
            rowKeys(KnowledgeFragment(), listOf(R.id.constellation_lay, R.id.sleep_lay, R.id.nutrition_lay, R.id.science_lay, R.id.surnsurnam_lay))
        )
        assertEquals(
            listOf("Bmi", "生活记录", "菜谱", "日历"),
            rowKeys(LifeFragment(), listOf(R.id.bmi_lay, R.id.life_lay, R.id.caipu_lay, R.id.calendar_lay))
        )
    }
}
