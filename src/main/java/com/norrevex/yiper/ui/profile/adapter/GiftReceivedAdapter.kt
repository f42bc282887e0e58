/*
 * Shows a growing list of received gifts, each as an icon with its count, and reports taps to the
 * base adapter's listener. Callers either replace the contents with setRefreshData or add to them
 * with appendData. Both notify the whole data set, so every visible row rebinds. Each holder keeps
 * the position and gift from its latest bind. A tap marks that row selected in the base class and
 * then hands the stored pair to the listener.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.data.ProfileGift
import com.norrevex.yiper.databinding.YiperLayoutListItemGiftReceivedRoomGiftBinding
import com.norrevex.util.ImageLoader

class GiftReceivedAdapter(private val context: Context) :
    AvcRecylerAdapter() {

    /**
     * Backing list for every row. Only appendData and setRefreshData change it.
     */
    private val gifts: ArrayList<ProfileGift> = ArrayList()

    fun appendData(list: List<ProfileGift>?) {
        // Null or empty input leaves both the list and the screen untouched, with no notify.
        if (list == null || list.isEmpty()) {
            return
        }
        gifts.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getGift(position: Int): ProfileGift {
        return gifts[position]
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    fun setRefreshData(list: List<ProfileGift>?) {
        // Clears first, so a null or empty list still empties the screen.
        gifts.clear()
        if (list == null || list.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        gifts.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        val binding =
            YiperLayoutListItemGiftReceivedRoomGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return GiftViewHolder(binding)
    }

    inner class GiftViewHolder(private val binding: YiperLayoutListItemGiftReceivedRoomGiftBinding) :
        AvcViewHolder(binding.root), View.OnClickListener {

        var mPos: Int = 0
        lateinit var roomGift: ProfileGift

        override fun onClick(view: View?) {
            // Selection uses the live adapter position, while the listener gets mPos from the last
            // bind. The two match as long as the list has not changed since binding.
            setSelectedIndex(adapterPosition)
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(mPos, roomGift)
        }

        override fun bindData(pos: Int) {
            mPos = pos
            roomGift = gifts[pos]

            ImageLoader.load(
                roomGift.icon,
                binding.giftIcon,
                dp2px(48f),
                dp2px(48f)
            )
            // For example, a total_count of 3 shows as x3.
            binding.giftCount.text = "x" + roomGift.total_count
        }

        init {
            // Registers this holder as its own click handler through the base holder.
            this.setOnClickListener(this)
        }
    }
}
