package com.jalravia.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves an empty gap before every item but the first: size[0] dp wide in a horizontal list
 * (orientation 0, LinearLayoutManager.HORIZONTAL), size[1] dp high in a vertical one.
 */
class ListDividerDecoration(context: Context, private val orientation: Int, size: IntArray) :
    RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val gapWidth = (size[0] * density + 0.5f).toInt()
    private val gapHeight = (size[1] * density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(gapWidth, 0, 0, 0)
        } else {
            outRect.set(0, gapHeight, 0, 0)
        }
    }
}
