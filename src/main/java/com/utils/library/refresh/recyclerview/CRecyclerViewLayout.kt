package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

/**
 * The list view of the safety screen: a FamiliarRecyclerView (item taps reach its
 * OnItemClickListener) laid out as a vertical list.
 */
class CRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FamiliarRecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
