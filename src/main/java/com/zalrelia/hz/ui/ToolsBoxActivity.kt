/*
 * Hosts one tool screen chosen by a string extra. onCreate inflates a layout with a back button
 * and a container, maps the "KEY_VALUE" extra to a new fragment instance through a when over fixed
 * labels, and adds that fragment to fl_container. Several labels share one fragment class. Any
 * missing or unmatched label falls back to WeatherFragment, so one activity serves every tool
 * entry point. Callers only need to put the label under "KEY_VALUE"; nothing else is read from the
 * intent.
 */
package com.zalrelia.hz.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.mediation.literary.ChickenSoupFragment
import com.mediation.today.TodayFragment
import com.sdtqx.tq.R
import com.tool.bmi.BmiFragment
import com.tool.cookbook.CookBookFragment
import com.tool.cookbook.LifeTipsFragment
import com.tool.cookbook.NutrientContentFragment
import com.tool.score.ScoreIndicatorFragment
import com.tools.base.fontscale.FontScaleFragment
import com.tools.bless.BlessFragment
import com.tools.calendar.DatePickerFragment
import com.tools.camera.CameraFragment
import com.tools.charge.ChargeFragment
import com.tools.constellation.ConstellationFragment
import com.tools.copywriting.CopyWritingFragment
import com.tools.countdownday.CountDownDayFragment
import com.tools.givename.fragment.GiveNameFragment
import com.tools.healthy.HealthyFragment
import com.tools.liferecord.LifeRecordFragment
import com.tools.memory.fragment.MemoryFragment
import com.tools.nous.NousFragment
import com.tools.psytest.fragment.PsyFragment
import com.tools.sleepaid.SleepAidFragment
import com.tools.surname.SurnameOriginFragment
import com.tools.weather.WeatherFragment
import com.tools.zodiac.ZodiacFragment
import com.melvolix.garbagesort.GarbageSortFragment

class ToolsBoxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_box)
        // The back icon finishes the activity, which returns to whichever screen launched it.
        findViewById<AppCompatImageView>(R.id.tools_box_back).setOnClickListener {
            finish()
        }
        // This is nullable only because it is assigned inside the when; every branch, including
        // else, assigns a new instance.
        var fragment: Fragment? = null
        // getStringExtra returns null when the extra is absent, and null matches no label, so an
        // intent without KEY_VALUE opens WeatherFragment. Labels must match exactly, including
        // case: "bmi" would miss the "Bmi" branch and also land on WeatherFragment.
        when (intent.getStringExtra("KEY_VALUE")) {
                "倒数日" -> {
                    fragment = CountDownDayFragment()
                }
                "计算器" -> {
                    // "计算器", "健康" and "省电" all create HealthyFragment, so these three entries open
                    // the same screen.
                    fragment = HealthyFragment()
                }
                "日历" -> {
                    fragment = DatePickerFragment()
                }
                "记忆力" -> {
                    // "记忆力" and "记忆训练" share MemoryFragment.
                    fragment = MemoryFragment()
                }
                "姓氏起源" -> {
                    fragment = SurnameOriginFragment()
                }
                "字体放大" -> {
                    fragment = FontScaleFragment()
                }
                "计分器" -> {
                    fragment = ScoreIndicatorFragment()
                }
                "Bmi" -> {
                    // "Bmi" and "记体重" share BmiFragment.
                    fragment = BmiFragment()
                }
                "助眠" -> {
                    fragment = SleepAidFragment()
                }
                "健康" -> {
                    fragment = HealthyFragment()
                }
                "垃圾分类" -> {
                    fragment = GarbageSortFragment()
                }
                "菜谱" -> {
                    fragment = CookBookFragment()
                }
                "心理测试" -> {
                    fragment = PsyFragment()
                }
                "记忆训练" -> {
                    fragment = MemoryFragment()
                }
                "宝宝起名" -> {
                    fragment = GiveNameFragment()
                }
                "星座" -> {
                    fragment = ConstellationFragment()
                }
                "生肖" -> {
                    fragment = ZodiacFragment()
                }
                "天气" -> {
                    fragment = WeatherFragment()
                }
                "常识" -> {
                    fragment = NousFragment()
                }
                "圈文案" -> {
                    fragment = CopyWritingFragment()
                }
                "生活记录" -> {
                    fragment = LifeRecordFragment()
                }
                "生活小窍门" -> {
                    fragment = LifeTipsFragment()
                }
                "营养成分" -> {
                    fragment = NutrientContentFragment()
                }
                "往时今日" -> {
                    fragment = TodayFragment()
                }
                "每日鸡汤" -> {
                    fragment = ChickenSoupFragment()
                }
                "记体重" -> {
                    fragment = BmiFragment()
                }
                "祝福" -> {
                    fragment = BlessFragment()
                }
                "放大镜" -> {
                    fragment = CameraFragment()
                }
                "充电" -> {
                    fragment = ChargeFragment()
                }
                "省电" -> {
                    fragment = HealthyFragment()
                }
                else -> {
                    // The default branch also catches any label that callers send but this list
                    // does not contain.
                    fragment = WeatherFragment()
                }
            }
        // commit() only schedules the transaction, so the fragment is attached after onCreate
        // returns, not on this line. After a recreation the restored fragment is already there.
        if (savedInstanceState == null) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // fragment!! cannot throw here, since every when branch assigned a value. The fragment
            // is added without a tag, so later lookups must go by the container id.
            ft.add(R.id.fl_container,fragment!!)
            ft.commit()
        }
    }
}
