/*
 * Backs a RecyclerView of visitors. Setting refreshData replaces the backing list and redraws
 * every row, while appendData adds a page at the end with a range insert. Each bound row loads the
 * avatar, shows the nickname and, for a non-VIP user, locks every row but the first. A tap passes
 * the holder's current adapter position and the visitor captured at bind to the base adapter's
 * item click listener.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.util.ImageLoader
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.UserVisitor

/**
 * The users who visited me, two columns. A non-VIP sees the first visitor only; the others show
 * locked. A tap hands (position, visitor) to the item click listener.
 */
class UserVisitorAdapter(private val context: Context) : AvcRecylerAdapter() {
    private val visitors = ArrayList<UserVisitor>()

    /** Replaces the whole list. */
    var refreshData: List<UserVisitor>?
        get() = visitors
        set(value) {
            visitors.clear()
            // A null value leaves the list empty, so setting null clears every row.
            value?.let { visitors.addAll(it) }
            notifyDataSetChanged()
        }

    fun appendData(list: List<UserVisitor>?) {
        // Null or empty pages return early, so no empty range insert is posted.
        if (list.isNullOrEmpty()) return
        // The insert starts at the old size. With 10 rows and 5 new ones, positions 10 to 14 are
        // reported as inserted.
        val start = visitors.size
        visitors.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = visitors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder =
        VisitorHolder(LayoutInflater.from(context).inflate(R.layout.yiper_layout_list_item_user_visitor, parent, false))

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) = holder.bindData(position)

    inner class VisitorHolder(view: View) : AvcViewHolder(view) {
        private val head: ImageView = view.findViewById(R.id.visitor_head)!!
        private val name: TextView = view.findViewById(R.id.visitor_name)!!
        private val lock: View = view.findViewById(R.id.visitor_lock)!!

        override fun bindData(position: Int) {
            val visitor = visitors[position]
            ImageLoader.load(visitor.avatar_url, head, dp2px(160f), dp2px(200f))
            name.text = visitor.nick_name
            // VIP state is read from the current user at bind time, so a change shows only after
            // rows are bound again. Position 0 is never locked.
            lock.visibility = if (position > 0 && !YiperApplication.getInstance().user.isVip) View.VISIBLE else View.GONE
            // The position is read when tapped, but the visitor is the one bound here.
            setOnClickListener { onItemClickListener?.onItemClick(adapterPosition, visitor) }
        }
    }
}
