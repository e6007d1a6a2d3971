/*
 * Sets up the main screen. firstInit stamps per-feature first-run times in KvStore at most once
 * per calendar day. The two builders return the fragments for the bottom tabs.
 */
package com.zalrelia.hz.model.viewmodel.main

import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tools.liferecord.LifeRecordFragment
import com.tools.weather.WeatherFragment
import com.utils.library.viewmodel.BaseViewModel
import com.zalrelia.hz.ui.fragment.HahaFragment
import com.jalravia.utils.KvStore
import com.melvolix.garbagesort.GarbageSortFragment

class MainActViewModel : BaseViewModel() {

    /** 首次运行启动各功能页面时间*/
    fun firstInit() {
        // A stored 0 is the getLong default, so it means the key was never written.
        // DateUtils.isToday catches a stamp left from an earlier day. Either case rewrites all six
        // keys, so a second call on the same day changes nothing.
        val today =
            KvStore.getInstance().getLong("SP_FIRST_TODAY", 0)
        if (today == 0L || !DateUtils.isToday(today)) {
            // Each putLong reads the clock again, so the six stored values can differ by a few
            // milliseconds.
            KvStore.getInstance().putLong(
                "SP_FIRST_TODAY", System.currentTimeMillis()
            )
            KvStore.getInstance().putLong(
                "SP_FIRST_DAILY_BOOSTER", System.currentTimeMillis()
            )
            KvStore.getInstance().putLong(
                "SP_FIRST_VIRUS_KILL", System.currentTimeMillis()
            )
            KvStore.getInstance().putLong(
                "SP_FIRST_NET_SPEED", System.currentTimeMillis()
            )
            KvStore.getInstance().putLong(
                "SP_FIRST_DEEP_CLEAN", System.currentTimeMillis()
            )
            KvStore.getInstance().putLong(
                "SP_FIRST_NOTIFICATION", System.currentTimeMillis()
            )
        }
    }

    fun initGuildComponent(activity: AppCompatActivity) {
    }

    /** 初始化底部tab UI*/
    fun initNewsVideoViewPager(): ArrayList<Fragment> {
        // Both builders return new instances of the same four fragments in the same order, so the
        // tabs come out the same whichever one the caller uses.
        val newsVideoViewPager = ArrayList<Fragment>()
        newsVideoViewPager.add(WeatherFragment())
        newsVideoViewPager.add(HahaFragment())
        newsVideoViewPager.add(LifeRecordFragment())
        newsVideoViewPager.add(GarbageSortFragment())
        return newsVideoViewPager
    }

    /** 初始化底部tab UI*/
    fun initNonNewsAndNonVideoViewPager(): ArrayList<Fragment> {
        val nonNewsAndNonVideoViewPager = ArrayList<Fragment>()
        nonNewsAndNonVideoViewPager.add(WeatherFragment())
        nonNewsAndNonVideoViewPager.add(HahaFragment())
        nonNewsAndNonVideoViewPager.add(LifeRecordFragment())
        nonNewsAndNonVideoViewPager.add(GarbageSortFragment())
        return nonNewsAndNonVideoViewPager
    }
}
