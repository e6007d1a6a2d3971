/*
 * Pins the category list from LedgerCategoryViewModel: the names in their exact order, the icons
 * of the first and last entries, and 23 distinct nonzero icons. Joining the names into one string
 * lets a single comparison catch a missing, extra or reordered name.
 */
package com.zalrelia.hz.model.viewmodel.ledger

import com.sdtqx.tq.R
import com.zalrelia.hz.model.entity.LedgerCategoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class LedgerCategoryViewModelTest {
    @Test
    fun listsTheCategoriesInOrderWithTheirIcons() {
        val list = LedgerCategoryViewModel().getListData()
        assertEquals(
            "餐饮购物交通日用蔬菜水果零食运动娱乐通讯服饰美容住房家人旅行医疗学习宠物礼金维修彩票办公捐赠",
            list.joinToString("") { it.name })
        assertEquals(LedgerCategoryEntity("餐饮", R.mipmap.item_canyin_icon), list.first())
        assertEquals(LedgerCategoryEntity("捐赠", R.mipmap.item_juanzeng_icon), list.last())
        // Dropping zeros before counting means entries without an icon cannot make up the 23.
        assertEquals(23, list.map { it.icon }.filter { it != 0 }.toSet().size)
    }
}
