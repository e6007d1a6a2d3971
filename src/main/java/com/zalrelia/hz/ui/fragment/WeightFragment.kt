/*
 * Shows a weight value cached in KvStore and lets the user replace it through WeightDialog, which
 * stores the new value and updates the label at once.
 */
package com.zalrelia.hz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.FragmentWeightBinding
import com.jalravia.utils.KvStore
import com.zalrelia.hz.widget.dialog.WeightDialog

class WeightFragment : AbstractBaseFragment<FragmentWeightBinding, BaseViewModel>() {
	override fun getViewModelClass(): Class<BaseViewModel> {
		return BaseViewModel::class.java
	}

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWeightBinding {
		return FragmentWeightBinding.inflate(inflater)
	}

	override fun initView(view: View?, bundle: Bundle?) {
		// Shows "0.0" when the key is missing or holds an empty string.
		binding.txtWeight.text = KvStore.getInstance().getString("weightCache","0.0")
		binding.btnAction.setOnClickListener { onWeightClick(it) }
	}

	private fun onWeightClick(view: View) {
		WeightDialog {
			// Saved under the same key that is read above, so the next view setup shows this
			// value.
			KvStore.getInstance().putString("weightCache", it.toString())
			binding.txtWeight.text = it.toString()
		}.show(parentFragmentManager, "WeightDialog")
	}


}
