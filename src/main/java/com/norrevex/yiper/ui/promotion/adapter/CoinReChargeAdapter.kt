/*
 * Shows coin recharge options as a single-selection list and reports taps to the item click
 * listener. The adapter owns the data and the selected index mSelected, and each
 * ReChargeViewHolder reads both when it binds. The selected row gets its own colours, and a tap
 * moves mSelected and rebinds the old and new rows. A price comes from
 * BillingHelper.querySkuDetails when the item has a store product id, with convertPrice as the
 * fallback.
 */
package com.norrevex.yiper.ui.promotion.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.util.ViewUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.data.CoinChargeData
import com.norrevex.yiper.databinding.YiperLayoutListItemCoinChargeBinding
import com.norrevex.yiper.ui.pay.BillingHelper

class CoinReChargeAdapter(val context: Context) : AvcRecylerAdapter() {
    private val dataList = mutableListOf<CoinChargeData>()
    /**
     * Starts at 0, so the first row is highlighted before any tap; a refresh does not reset it.
     */
    private var mSelected = 0

    /**
     * Returns null instead of throwing when the list is empty or mSelected is out of range, for
     * example mSelected 3 after a refresh to two items.
     */
    fun getSelectedItem(): CoinChargeData? {
        if (mSelected > -1 && !dataList.isNullOrEmpty() && mSelected < dataList.size) {
            return dataList[mSelected]
        }
        return null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the items in place; mSelected is kept, so the highlight stays at the same position
     * in the new list.
     */
    fun setRefreshData(list: List<CoinChargeData>) {
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyItemRangeChanged(0, dataList.size)
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        return ReChargeViewHolder(YiperLayoutListItemCoinChargeBinding.inflate(LayoutInflater.from(context), parent, false))
    }


    inner class ReChargeViewHolder constructor(private val binding: YiperLayoutListItemCoinChargeBinding) : AvcViewHolder(binding.root), View.OnClickListener {

        lateinit var itemData: CoinChargeData
        var mPos: Int = 0

        /**
         * Runs once per holder, so the click listener and the rounded corners (8dp on the coin
         * box, 10dp on the tips label) are not reapplied on rebind.
         */
        init {
            setOnClickListener(this)
            ViewUtils.setRoundCorner(binding.coinLay, dp2px(8f))
            ViewUtils.setRoundCorner(binding.extra, dp2px(10f))
        }

        override fun bindData(mPos: Int) {
            this.mPos = mPos
            this.itemData = dataList[mPos]
            if (mSelected == mPos) {
                binding.coinLay.setBackgroundResource(R.color.yiper_color_5A5ADA)
                binding.coin.setTextColor(getColor(R.color.white))
                binding.price.setTextColor(getColor(R.color.white_60p))
            } else {
                binding.coinLay.setBackgroundResource(R.color.yiper_color_F6F6FA)
                binding.coin.setTextColor(getColor(R.color.b1))
                binding.price.setTextColor(getColor(R.color.b3))
            }

            // Both branches set visibility because holders are recycled; GONE leaves no gap when
            // tips are empty or null.
            if (TextUtils.isEmpty(itemData.tips)) {
                binding.extra.visibility = View.GONE
            } else {
                binding.extra.visibility = View.VISIBLE
                binding.extra.text = itemData.tips
            }
            binding.coin.text = itemData.value.toInt().toString()
            // A null lookup result falls back to convertPrice, the same text shown when there is
            // no product id.
            if (!TextUtils.isEmpty(itemData.google_prod_id)) {
                BillingHelper.querySkuDetails(itemData.google_prod_id) { info -> if (info == null) binding.price.text = itemData.convertPrice else binding.price.text = info.price }
            } else {
                binding.price.text = itemData.convertPrice
            }
        }

        override fun onClick(view: View) {
            // The old index is saved first so both rows rebind: with row 0 selected, tapping row 2
            // redraws 0 in normal colours and 2 in selected colours.
            val tempCurrentPosition = mSelected
            mSelected = mPos
            notifyItemChanged(tempCurrentPosition)
            notifyItemChanged(mSelected)
            // The listener gets the bind-time position and item, the same item getSelectedItem now
            // returns.
            onItemClickListener?.onItemClick(mPos, itemData)
        }

    }
}
