// Stand-in for the tools library's gradient container, which isn't here: a plain ConstraintLayout.
package com.tools.global.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class GradientConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
