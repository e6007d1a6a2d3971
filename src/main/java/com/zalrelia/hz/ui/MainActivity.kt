/*
 * Builds the main screen in initViews: the view model's pages fill the pager and tabs, the font
 * button opens a slider dialog, and the drawer entries share this activity's onClick.
 */
package com.zalrelia.hz.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sdtqx.tq.R
import com.shouhuclean.adsstatecommonshop.utils.AgreementUrls
import com.utils.library.ui.BaseActivity
import com.zalrelia.hz.adapter.MainPagerAdapter
import com.zalrelia.hz.binding.MainActivityBinding
import com.zalrelia.hz.model.viewmodel.main.MainActViewModel
import com.zalrelia.hz.ui.activity.setting.FeedbackActivity
import com.zalrelia.hz.ui.fragment.HahaFragment
import com.zalrelia.hz.ui.fragment.SafetyFragment
import com.zalrelia.hz.widget.dialog.SliderDialog

/**
 * The launcher screen: the four main tabs over their pages, and the drawer with feedback and the
 * agreement pages and the permission screen.
 */
class MainActivity : BaseActivity<MainActivityBinding, MainActViewModel>() {
    private lateinit var jokes: HahaFragment

    override fun inflateBinding() = MainActivityBinding.inflate(layoutInflater)

    override fun getViewModelClass() = MainActViewModel::class.java

    override fun initViews(bundle: Bundle?) {
        val content = getBinding().contentMain
        val pages = viewModel.initNewsVideoViewPager()
        // Page 1 must be the jokes fragment; the cast throws otherwise, and showFontDialog relies
        // on this reference.
        jokes = pages[1] as HahaFragment
        content.mainViewPager.adapter = MainPagerAdapter(supportFragmentManager, pages)
        content.tabLayout.setupWithViewPager(content.mainViewPager)
        // Runs after setupWithViewPager, which rebuilds the tabs from the adapter; labels are
        // matched by index, and the null check skips any label beyond the tab count.
        resources.getStringArray(R.array.main_tabs).forEachIndexed { i, label ->
            content.tabLayout.getTabAt(i)?.text = label
        }
        content.settingFont.setOnClickListener { showFontDialog() }
        // Each of these views must exist in the current layout, or setting its listener fails.
        bindSortButtons(
            findViewById(R.id.navFeedback),
            findViewById(R.id.navPrivacy),
            findViewById(R.id.navAgreement),
            findViewById(R.id.navRights),
            findViewById(R.id.permission_setting)
        )
        viewModel.firstInit()
    }

    /** Small, normal and big joke text for the slider's steps 0, 50 and 100. */
    private fun showFontDialog() {
        val dialog = SliderDialog(this, this)
        dialog.setListener(object : SliderDialog.ProgressListener {
            override fun onProgressSelected(progress: Int) {
                // progress / 50 picks the size: 0-49 gives 22, 50-99 gives 26, and 100 gives 30;
                // progress must stay below 150, the array's end.
                jokes.notifyItemChanged(intArrayOf(22, 26, 30)[progress / 50])
            }
        })
        dialog.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.navFeedback -> startActivity(Intent(this, FeedbackActivity::class.java))
            R.id.navPrivacy -> WebViewActivity.start(this, AgreementUrls.getPrivacyPolicyUrl(this), "隐私权政策")
            R.id.navAgreement -> WebViewActivity.start(this, AgreementUrls.getUserAgreementUrl(this), "用户协议")
            R.id.navRights -> WebViewActivity.start(this, AgreementUrls.getServiceAgreementUrl(this), "权益服务协议")
            // Adds the safety screen over the whole content area without removing the main views,
            // and the back stack entry lets Back pop it.
            R.id.permission_setting -> supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SafetyFragment()).addToBackStack(null).commit()
        }
    }
}
