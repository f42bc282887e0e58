/*
 * Backs a RecyclerView of purchasable packages. setRefreshData replaces the whole list. Each bind
 * fills the name, the tip badge and the local convertPrice, then asks BillingHelper for the
 * store's details of the product. A non-null answer overwrites the price text. The style only
 * picks the row background: above 0 gets the gold tint, 0 or below gets the grey one, so
 * BalanceAdapter's 0 gives grey rows.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.databinding.YiperLayoutListItemCoinChargeBinding
import com.norrevex.yiper.ui.pay.BillingHelper

/**
 * Packages to buy, one row each: name, price (the store's when it knows the product) and the tip
 * badge. Style 200 is the membership dialog, 100 the VIP screen, 0 the coin packages; VIP styles
 * get a gold row. A tap reports the row's CoinChargeData.
 */
open class VipDetailAdapter(private val context: Context, private val style: Int) : AvcRecylerAdapter() {
    private val dataList = ArrayList<CoinChargeData>()

    fun setRefreshData(list: List<CoinChargeData>?) {
        dataList.clear()
        // A null list leaves the adapter empty rather than failing.
        if (list != null) dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder =
        Holder(YiperLayoutListItemCoinChargeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    inner class Holder(private val binding: YiperLayoutListItemCoinChargeBinding) : AvcViewHolder(binding.root) {
        override fun bindData(position: Int) {
            val item = dataList[position]
            binding.coinLay.setBackgroundColor(Color.parseColor(if (style > 0) "#FFFFF3D6" else "#FFF6F6FA"))
            binding.coin.text = item.name
            // Null or empty tips hide the badge. Its text is still assigned either way.
            binding.extra.visibility = if (TextUtils.isEmpty(item.tips)) View.GONE else View.VISIBLE
            binding.extra.text = item.tips
            binding.price.text = item.convertPrice
            // Packages with an empty store product id keep the local convertPrice shown.
            if (item.google_prod_id.isNotEmpty()) {
                // A null details result leaves convertPrice in place.
                BillingHelper.querySkuDetails(item.google_prod_id) { details -> details?.let { binding.price.text = it.price } }
            }
            // The clicked item is looked up again by adapterPosition at tap time, not taken from
            // the item bound above.
            setOnClickListener { onItemClickListener?.onItemClick(adapterPosition, dataList[adapterPosition]) }
        }
    }
}
