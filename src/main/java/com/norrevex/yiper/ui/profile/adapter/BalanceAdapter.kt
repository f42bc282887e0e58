package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.data.CoinChargeData

/** Coin packages, one row each (coins and price). */
class BalanceAdapter(private val context: Context) : AvcRecylerAdapter() {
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
                (itemView as TextView).text = "${item.value}   ${item.convertPrice}"
                setOnClickListener { onItemClickListener?.onItemClick(position, item) }
            }
        }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) = holder.bindData(position)
}
