/*
 * Keeps its own copy of the rows, which setData replaces wholesale; onCreateViewHolder picks the
 * binding from the view type, and onBindViewHolder fills whichever binding the holder turns out to
 * hold.
 */
package com.zalrelia.hz.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sdtqx.tq.R
import com.utils.library.ui.binding.BaseViewHolder
import com.zalrelia.hz.binding.SecurityEntryTitleBinding
import com.zalrelia.hz.binding.SecurityEntryViewBinding
import com.zalrelia.hz.model.entity.SafeItemEntity

/**
 * Shows the safety list: each item's layout_id is its view type, so title rows
 * (security_entry_title_view_layout) go through SecurityEntryTitleBinding and permission entries
 * through SecurityEntryViewBinding. Rows are inflated with the given recycler's context.
 */
class SafeItemAdapter(private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<BaseViewHolder<ViewBinding>>() {

    /**
     * A private copy, so later changes to the list given to setData do not show until setData is
     * called again.
     */
    private val dataList = mutableListOf<SafeItemEntity>()

    /** Replaces the whole list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SafeItemEntity>) {
        dataList.clear()
        dataList.addAll(list)
        // Redraws every row without item animations, since nothing tells which rows changed.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SafeItemEntity = dataList[position]

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = dataList[position].layout_id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(recyclerView.context)
        // Only the title layout id gets the title binding; any other id, including the default 0,
        // gets an entry row, e.g. layout_id 0 inflates SecurityEntryViewBinding.
        val binding: ViewBinding = if (viewType == R.layout.security_entry_title_view_layout) {
            SecurityEntryTitleBinding.inflate(inflater, parent, false)
        } else {
            SecurityEntryViewBinding.inflate(inflater, parent, false)
        }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        val item = dataList[position]
        val binding = holder.binding
        // Checking the binding's class keeps the fill matched to what was inflated, even though
        // the holder is typed only as ViewBinding.
        if (binding is SecurityEntryTitleBinding) {
            binding.securityEntryTitle.text = item.title
        } else if (binding is SecurityEntryViewBinding) {
            binding.securityImage.setImageResource(item.itemImageRes)
            binding.securityTitle.text = item.name
            binding.securityContent.text = item.content
            binding.securityAction.text = item.action
        }
    }
}
