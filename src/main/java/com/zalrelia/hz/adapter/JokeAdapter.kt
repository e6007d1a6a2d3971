package com.zalrelia.hz.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.utils.library.ui.binding.BaseViewHolder
import com.zalrelia.hz.binding.ItemJokeBinding
import com.zalrelia.hz.model.entity.HaHaModel.DataBean.JokesBean

/**
 * Shows each joke's text on its own page-wide card, in the text size (sp) last given to
 * setTextSize (26 until then).
 */
class JokeAdapter : RecyclerView.Adapter<BaseViewHolder<ItemJokeBinding>>() {
    private var items: List<JokesBean> = emptyList()
    private var textSizeSp = 26

    /** Shows the given list; the caller keeps adding to the same list and passes it again. */
    fun setJokes(jokes: List<JokesBean>) {
        items = jokes
        notifyDataSetChanged()
    }

    fun setTextSize(size: Int) {
        if (size == textSizeSp) return
        textSizeSp = size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemJokeBinding> {
        return BaseViewHolder(ItemJokeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemJokeBinding>, position: Int) {
        val text = holder.binding.jokeContent
        text.text = items[position].content
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
    }

    override fun getItemCount(): Int = items.size
}
