/*
 * Adds a spinner to a fragment's root view and later removes it; a fixed tag is the only link
 * between the two calls.
 */
package com.utils.library.loading

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

/**
 * Shows a spinner centred over a fragment's view (a ConstraintLayout) while it loads, and takes it
 * away again.
 */
object LoadingHelper {
    private const val TAG = "LoadingHelper"

    fun show(fragment: Fragment) {
        // Does nothing if the fragment has no view yet or any more, or if its view is not a
        // ViewGroup.
        val root = fragment.view as? ViewGroup ?: return
        // The tag check keeps repeated calls from stacking spinners, so at most one is added.
        if (root.findViewWithTag<ProgressBar>(TAG) != null) return
        val spinner = ProgressBar(root.context)
        spinner.tag = TAG
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        root.addView(spinner, params)
    }

    fun hide(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        // Does nothing when no spinner is showing.
        root.findViewWithTag<ProgressBar>(TAG)?.let { root.removeView(it) }
    }
}
