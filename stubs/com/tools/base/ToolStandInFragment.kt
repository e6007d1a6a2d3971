// Stand-in for the tools library's screens, which aren't here: each tool fragment of that library is
// a subclass that shows only its tool's name.
package com.tools.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

open class ToolStandInFragment(val toolName: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = toolName
            textSize = 24f
            gravity = Gravity.CENTER
        }
}
