/*
 * Offers five category entries. Each entry opens ToolsBoxActivity with the chosen category's title
 * passed as the KEY_VALUE extra. initView binds every category layout to openToolsBox with a fixed
 * index and then refreshes the global ads.
 */
package com.zalrelia.hz.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shouhuclean.shohu.adstate.GlobalAdsControl
import com.utils.library.viewmodel.BaseViewModel
import com.utils.library.ui.AbstractBaseFragment
import com.zalrelia.hz.binding.FragmentKnowledgeBinding
import com.zalrelia.hz.ui.ToolsBoxActivity

class KnowledgeFragment : AbstractBaseFragment<FragmentKnowledgeBinding, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Indexes 0 to 4 follow the order of the titles list in openToolsBox; changing one without
        // the other opens the wrong category.
        binding.constellationLay.setOnClickListener {
            openToolsBox(0)
            onCategorySelected()
        }
        binding.sleepLay.setOnClickListener {
            openToolsBox(1)
            onCategorySelected()
        }
        binding.nutritionLay.setOnClickListener {
            openToolsBox(2)
            onCategorySelected()
        }
        binding.scienceLay.setOnClickListener {
            openToolsBox(3)
            onCategorySelected()
        }
        binding.surnsurnamLay.setOnClickListener {
            openToolsBox(4)
            onCategorySelected()
        }
        showAds()
    }

    private fun openToolsBox(position: Int) {
        // There are exactly five titles, so only positions 0 through 4 are valid; any other index
        // throws IndexOutOfBoundsException.
        val titles = listOf("星座", "助眠", "营养成分", "常识", "姓氏起源")
        val value = titles[position]
        val intent = Intent(activity, ToolsBoxActivity::class.java)
        // ToolsBoxActivity receives the title itself, not the index, under KEY_VALUE.
        intent.putExtra("KEY_VALUE", value)
        startActivity(intent)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private fun showAds() {
        GlobalAdsControl.refreshAds()
    }

    private fun onCategorySelected() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKnowledgeBinding {
        return FragmentKnowledgeBinding.inflate(layoutInflater)
    }
}
