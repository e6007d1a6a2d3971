/*
 * Screen with an ads container that it empties when its view is set up, using a plain
 * BaseViewModel.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.VideoFragmentBinding

class VideoFragment : AbstractBaseFragment<VideoFragmentBinding, BaseViewModel>() {

	override fun getViewModelClass(): Class<BaseViewModel> {
		return BaseViewModel::class.java
	}

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): VideoFragmentBinding {
		return VideoFragmentBinding.inflate(inflater)
	}

	override fun initView(view: View?, bundle: Bundle?) {
		clearViews(0x1A)
	}

	fun clearViews(position: Int) {
		// Removes every child of adsLayout, so the container shows nothing until other code adds
		// views.
		binding.adsLayout.removeAllViews()
	}
}
