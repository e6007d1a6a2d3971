package com.utils.library.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sdtqx.tq.R
import com.utils.library.viewmodel.BaseViewModel

/**
 * Sets the binding's root as the content view, then calls initViews. Layouts that use the toolbar
 * members hold toolbar_back, toolbar_title, toolbar_action_layout and toolbar_action.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), View.OnClickListener {
    private lateinit var mBinding: VB
    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    abstract fun inflateBinding(): VB
    abstract fun getViewModelClass(): Class<VM>
    abstract fun initViews(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        initViews(savedInstanceState)
    }

    fun getBinding(): VB = mBinding

    /** Shows the title and lets the back icon close the screen. */
    fun initToolbar(titleRes: Int) {
        findViewById<TextView>(R.id.toolbar_title).setText(titleRes)
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
    }

    fun getActionTextView(): TextView = findViewById(R.id.toolbar_action)

    fun getActionLayout(): View = findViewById(R.id.toolbar_action_layout)

    /** Makes this activity the click listener of each view; onClick tells them apart by id. */
    fun bindSortButtons(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {}
}
