/*
 * Settings screen whose three rows each open an agreement page. Every click first logs a tracking
 * event labelled with the page title, then starts WebViewActivity with the URL from AgreementUrls
 * and that same title. The fragment uses a plain BaseViewModel and keeps no state.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shouhuclean.adsstatecommonshop.utils.AgreementUrls
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.FragmentSettingsBinding
import com.zalrelia.hz.bi.track.page.PageClickType
import com.zalrelia.hz.bi.track.page.PageTrackUtils
import com.zalrelia.hz.ui.WebViewActivity

class SettingsFragment : AbstractBaseFragment<FragmentSettingsBinding, BaseViewModel>() {


	override fun getViewModelClass(): Class<BaseViewModel> {
		return BaseViewModel::class.java
	}

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSettingsBinding {
		return FragmentSettingsBinding.inflate(inflater)
	}

	/**
	 * privacyLay opens the privacy policy, agreementLay opens the user agreement, and quanyiLay
	 * opens the service agreement.
	 */
	override fun initView(view: View?, bundle: Bundle?) {
		binding.privacyLay.setOnClickListener { openPrivacyPolicy(it)  }
		binding.agreementLay.setOnClickListener { openUserAgreement(it)  }
		binding.quanyiLay.setOnClickListener { openServiceAgreement(it)  }
	}

	// 打开隐私政策
	private fun openPrivacyPolicy(view: View) {
		// The tracking label and the page title are the same literal, so change both together to
		// keep the analytics and the title in step.
		PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName,"隐私权政策")
		WebViewActivity.start(
			activity,
			AgreementUrls.getPrivacyPolicyUrl(activity),
			"隐私权政策"
		)
	}

	// 打开用户协议
	private fun openUserAgreement(view: View) {
		PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName,"用户协议")
		WebViewActivity.start(
			activity,
			AgreementUrls.getUserAgreementUrl(activity),
			"用户协议"
		)
	}
	// 打开服务协议
	private fun openServiceAgreement(view: View) {
		PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.eventName,"权益服务协议")
		WebViewActivity.start(
			activity,
			AgreementUrls.getServiceAgreementUrl(activity),
			"权益服务协议"
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
