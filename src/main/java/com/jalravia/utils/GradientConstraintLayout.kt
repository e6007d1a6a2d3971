/*
 * Gives a ConstraintLayout a fixed vertical gradient background, pale blue at the top fading to
 * white at the bottom.
 */
package com.jalravia.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout with a top-to-bottom gradient background, light blue to white.
 */
class GradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Set after the superclass has read the XML attributes, so it replaces any background the
        // layout gives.
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#DCE8FF"), Color.WHITE)
        )
    }
}
