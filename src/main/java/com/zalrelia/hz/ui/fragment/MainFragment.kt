/*
 * Hosts a layout whose ad container is emptied when the view is initialized.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.MainFragmentBinding

class MainFragment :
    AbstractBaseFragment<MainFragmentBinding, BaseViewModel>() {
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Runs on each view initialization, so adsLayout starts with no child views, whatever it
        // held before.
        clearContainer(26)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainFragmentBinding {
        // Inflates with the given inflater without attaching the result to the container.
        return MainFragmentBinding.inflate(inflater)
    }

    fun clearContainer(textSize: Int) {
        binding.adsLayout.removeAllViews()
    }
}
