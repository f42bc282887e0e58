package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.data.CoinChargeData

/** The VIP packages, one row each (name and price); a tap hands the package to the listener. */
class VipDetailAdapter(private val context: Context, private val style: Int) : AvcRecylerAdapter() {
    private val options = ArrayList<CoinChargeData>()

    fun setRefreshData(list: List<CoinChargeData>?) {
        options.clear()
        list?.let { options.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        val row = TextView(context).apply { setPadding(dp2px(16f), dp2px(12f), dp2px(16f), dp2px(12f)); setTextColor(Color.BLACK) }
        return object : AvcViewHolder(row) {
            override fun bindData(position: Int) {
                val option = options[position]
                row.text = "${option.name}  ${option.convertPrice}"
                row.setOnClickListener { onItemClickListener?.onItemClick(position, option) }
            }
        }
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) = holder.bindData(position)
}
