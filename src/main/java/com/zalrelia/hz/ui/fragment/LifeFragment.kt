/*
 * Offers four tool entries. Each entry opens ToolsBoxActivity with a title taken by index from a
 * fixed list and passed as the KEY_VALUE extra.
 */
package com.zalrelia.hz.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.FragmentLifeBinding
import com.zalrelia.hz.ui.ToolsBoxActivity

class LifeFragment : AbstractBaseFragment<FragmentLifeBinding, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Positions 0 to 3 follow the order of the titles list in openToolsBox, so the two must
        // change together.
        binding.bmiLay.setOnClickListener {
            openToolsBox(0)
            resetSelection()
        }
        binding.lifeLay.setOnClickListener {
            openToolsBox(1)
            markSelected()
        }
        binding.caipuLay.setOnClickListener {
            openToolsBox(2)
            markSelected()
        }
        binding.calendarLay.setOnClickListener {
            openToolsBox(3)
            markSelected()
        }
    }

    private fun openToolsBox(position: Int) {
        // There are four titles, so positions 0 through 3 are the only valid ones; a larger index
        // throws IndexOutOfBoundsException.
        val titles = listOf("Bmi", "生活记录", "菜谱", "日历")
        val value = titles[position]
        val intent = Intent(activity, ToolsBoxActivity::class.java)
        // The receiving activity gets the title string under KEY_VALUE rather than the position.
        intent.putExtra("KEY_VALUE", value)
        startActivity(intent)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private fun markSelected() {
    }

    private fun resetSelection() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeBinding {
        return FragmentLifeBinding.inflate(layoutInflater)
    }
}
