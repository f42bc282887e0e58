/*
 * Base view holder that keeps its item view and a click callback that YiperRecyclerAdapter assigns
 * on each bind. Subclasses fill the view for a position in bindData.
 */
package com.norrevex.yiper.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class YiperViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {

    var onItemClickListener: (Int, Any) -> Unit = { position, data -> }
    /**
     * The click helpers use the current value, so reassigning it moves later listeners to another
     * view while itemView stays the same.
     */
    var contentView = contentView

    init {
        onCreate()
    }

    fun onCreate() = Unit

    fun setOnClickListener(listener: View.OnClickListener?) {
        contentView.setOnClickListener(listener)
    }

    fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        contentView.setOnLongClickListener(listener)
    }

    abstract fun bindData(position: Int)
}
