/*
 * Supplies the fixed set of ledger categories, each a label paired with a mipmap icon resource.
 * getListData keeps no state and builds a new list and new entities on every call, so a caller can
 * change what it gets back without affecting later calls.
 */
package com.zalrelia.hz.model.viewmodel.ledger

import com.sdtqx.tq.R
import com.utils.library.viewmodel.BaseViewModel
import com.zalrelia.hz.model.entity.LedgerCategoryEntity

class LedgerCategoryViewModel : BaseViewModel() {

    /**
     * 记账分类数据
     */
    fun getListData(): MutableList<LedgerCategoryEntity> {
        // The list keeps the order of the adds below, 23 entries in all. Each line pairs a label
        // with its icon, so a new category needs one more line here plus its icon resource.
        val arrayList = mutableListOf<LedgerCategoryEntity>()
        arrayList.add(LedgerCategoryEntity("餐饮", R.mipmap.item_canyin_icon))
        arrayList.add(LedgerCategoryEntity("购物", R.mipmap.item_gouwu_icon))
        arrayList.add(LedgerCategoryEntity("交通", R.mipmap.item_jiaotong_icon))
        arrayList.add(LedgerCategoryEntity("日用", R.mipmap.item_riyong_icon))
        arrayList.add(LedgerCategoryEntity("蔬菜", R.mipmap.item_shucai_icon))
        arrayList.add(LedgerCategoryEntity("水果", R.mipmap.item_shuiguo_icon))
        arrayList.add(LedgerCategoryEntity("零食", R.mipmap.item_lingshi_icon))
        arrayList.add(LedgerCategoryEntity("运动", R.mipmap.item_yundong_icon))
        arrayList.add(LedgerCategoryEntity("娱乐", R.mipmap.item_yule_icon))
        arrayList.add(LedgerCategoryEntity("通讯", R.mipmap.item_tongxun_icon))
        arrayList.add(LedgerCategoryEntity("服饰", R.mipmap.item_fushi_icon))
        arrayList.add(LedgerCategoryEntity("美容", R.mipmap.item_meirong_icon))
        arrayList.add(LedgerCategoryEntity("住房", R.mipmap.item_zhufang_icon))
        arrayList.add(LedgerCategoryEntity("家人", R.mipmap.item_jiaren_icon))
        arrayList.add(LedgerCategoryEntity("旅行", R.mipmap.item_lvxing_icon))
        arrayList.add(LedgerCategoryEntity("医疗", R.mipmap.item_yiliao_icon))
        arrayList.add(LedgerCategoryEntity("学习", R.mipmap.item_xuexi_icon))
        arrayList.add(LedgerCategoryEntity("宠物", R.mipmap.item_chongwu_icon))
        arrayList.add(LedgerCategoryEntity("礼金", R.mipmap.item_lijin_icon))
        arrayList.add(LedgerCategoryEntity("维修", R.mipmap.item_weixiu_icon))
        arrayList.add(LedgerCategoryEntity("彩票", R.mipmap.item_caipiao_icon))
        arrayList.add(LedgerCategoryEntity("办公", R.mipmap.item_bangong_icon))
        arrayList.add(LedgerCategoryEntity("捐赠", R.mipmap.item_juanzeng_icon))
        return arrayList
    }
}
