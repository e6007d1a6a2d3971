package com.zalrelia.hz.model.entity

/**
 * One row of the safety list. A title row sets only title and layout_id; an entry row sets name,
 * content, itemImageRes (which also tells SafetyFragment which permission to request) and action.
 * layout_id is the row's layout and its view type in SafeItemAdapter.
 */
data class SafeItemEntity(
    val title: String = "",
    val name: String = "",
    val content: String = "",
    val itemImageRes: Int = 0,
    val layout_id: Int = 0,
    val action: String = ""
)
