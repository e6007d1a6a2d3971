/*
 * Base for fragments: onCreateView inflates the binding, then onViewCreated passes the view to
 * initView, and the view model is made on first use.
 */
package com.utils.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.viewmodel.BaseViewModel

/**
 * Inflates the binding from createBinding, gets the view model of getViewModelClass from this
 * fragment's store, and hands the created view to initView.
 */
abstract class AbstractBaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    /**
     * Lazy and scoped to this fragment's own ViewModelStore, so the same instance lasts across
     * configuration changes and is not shared with the activity.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView(view: View?, savedInstanceState: Bundle?)
    abstract fun getViewModelClass(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so initView can use it.
        initView(view, savedInstanceState)
    }
}
