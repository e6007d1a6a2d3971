// Stand-in for the FamiliarRecyclerView library (cn.iwgang.familiarrecyclerview), which no registry
// serves: only the item click listener the app uses, on a plain RecyclerView.
package cn.iwgang.familiarrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports taps on its item views to an [OnItemClickListener] with the tapped
 * view and its adapter position. Each child gets a click listener as it attaches.
 */
open class FamiliarRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Told which item was tapped. */
    interface OnItemClickListener {
        fun onItemClick(recyclerView: FamiliarRecyclerView?, itemView: View?, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener { itemView ->
                    // Read at tap time: the view may have been rebound to another position.
                    val position = getChildAdapterPosition(itemView)
                    val listener = onItemClickListener
                    if (listener != null && position != NO_POSITION) {
                        listener.onItemClick(this@FamiliarRecyclerView, itemView, position)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
