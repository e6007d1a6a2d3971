// Stand-in for the ui-components library (com.custom.dynamic.uicomponents), which no registry
// serves: the view helper SafetyFragment calls.
package com.custom.dynamic.uicomponents.utils

import android.view.View

/** View helpers. */
object ViewUtils {
    /** Sets [view]'s visibility (View.VISIBLE, View.INVISIBLE or View.GONE). */
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
