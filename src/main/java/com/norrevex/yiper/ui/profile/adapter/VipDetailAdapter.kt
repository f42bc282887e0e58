package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.data.CoinChargeData

/** VIP packages, one row each (name and price); style is the host screen's code (100, 200). */
class VipDetailAdapter(private val context: Context, val style: Int) : AvcRecylerAdapter() {
    private val items = ArrayList<CoinChargeData>()

    fun setRefreshData(list: List<CoinChargeData>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder =
        object : AvcViewHolder(TextView(context).apply { setPadding(48, 32, 48, 32) }) {
            override fun bindData(position: Int) {
                val item = items[position]
                (itemView as TextView).text = "${item.name}   ${item.convertPrice}"
                setOnClickListener { onItemClickListener?.onItemClick(position, item) }
            }
        }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) = holder.bindData(position)
}
