/*
 * Lists account transactions with their description, an optional gift icon, a signed and coloured
 * amount, a timestamp and, when present, a duration. setRefreshData replaces accountTranArray and
 * appendData extends it, and each holder reads its row from that list in bindData. A tap records
 * the row as selected through setSelectedIndex, redraws every row and passes the position and
 * transaction to onItemClickListener.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.R
import com.norrevex.yiper.data.UserAccountTrans
import com.norrevex.yiper.databinding.YiperLayoutListItemAccountTransBinding
import com.norrevex.util.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

class EarningsAdapter(private val context: Context) : AvcRecylerAdapter() {

    private val accountTranArray = ArrayList<UserAccountTrans>()

    inner class EarningsViewHolder(val binding: YiperLayoutListItemAccountTransBinding) :
        AvcViewHolder(binding.root), View.OnClickListener {

        var mPos: Int = 0
        lateinit var accountTrans: UserAccountTrans

        init {
            setOnClickListener(this)
        }

        override fun bindData(position: Int) {
            mPos = position
            accountTrans = accountTranArray[mPos]
            binding.title.text = accountTrans.info
            val url = accountTrans.extend.gift_icon
            // The icon is hidden for a null or empty URL so that a reused holder does not keep the
            // previous row's gift.
            if (url != null && url.isNotEmpty()) {
                binding.giftIcon.visibility = View.VISIBLE
                ImageLoader.loadImage(url, binding.giftIcon, dp2px(22f), dp2px(22f))
            } else {
                binding.giftIcon.visibility = View.GONE
            }

            // Negative amounts already carry their minus sign from the format, while zero and
            // positive amounts get a "+ " prefix, so -2 shows as -2.00 and 3.5 as + 3.50.
            if (accountTrans.amount < 0) {
                binding.price.setTextColor(getColor(R.color.black))
                binding.price.text = String.format("%.2f", accountTrans.amount)
            } else {
                binding.price.setTextColor(getColor(R.color.yiper_color_5A5ADA))
                binding.price.text = "+ ".plus(String.format("%.2f", accountTrans.amount))
            }

            // A new formatter is created on every bind and uses the device's default locale and
            // time zone.
            binding.transTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(accountTrans.create_time)
            if (accountTrans.extend.duration > 0) {
                binding.videoTime.visibility = View.VISIBLE
                // Splits seconds into hours, minutes and seconds, so 3725 gives 1, 2 and 5, shown
                // as 01:02:05, and hours above 99 simply print with more digits.
                val hour =  accountTrans.extend.duration / 3600
                val min = (accountTrans.extend.duration - hour * 3600) / 60
                val sec = accountTrans.extend.duration - hour * 3600 - min * 60
                binding.videoTime.text = context.getString(R.string.yiper_string_duration)
                    .plus(" ")
                    .plus(String.format("%02d", hour))
                    .plus(":")
                    .plus(String.format("%02d", min))
                    .plus(":")
                    .plus(String.format("%02d", sec))
            } else {
                binding.videoTime.visibility = View.GONE
            }
        }

        // Selection uses adapterPosition while the callback gets mPos from the last bind, and the
        // full redraw rebinds both the old and the new selected rows.
        override fun onClick(v: View?) {
            setSelectedIndex(adapterPosition)
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(mPos, accountTrans)
        }
    }

    /**
     * A null or empty list clears the rows.
     */
    fun setRefreshData(datas: List<UserAccountTrans>?) {
        accountTranArray.clear()
        if (!datas.isNullOrEmpty()) accountTranArray.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Null or empty pages are ignored and trigger no redraw.
     */
    fun appendData(datas: List<UserAccountTrans>?) {
        if (!datas.isNullOrEmpty()) {
            accountTranArray.addAll(datas)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return accountTranArray.size
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        val binding: YiperLayoutListItemAccountTransBinding = YiperLayoutListItemAccountTransBinding.inflate(LayoutInflater.from(context), parent, false)
        return EarningsViewHolder(binding)
    }
}
