/*
 * Lists one user's gifts as icon-and-count cells. The gift list is read from user once, at
 * construction. Assigning a new user later does not change the rows. A null user or a null gift
 * list gives zero rows.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.ViewGroup
import com.norrevex.yiper.R
import com.norrevex.yiper.base.YiperRecyclerAdapter
import com.norrevex.yiper.base.YiperViewHolder
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserGift
import com.norrevex.yiper.databinding.YiperLayoutListProfileGiftBinding
import com.norrevex.util.ImageLoader

class ProfileGiftAdapter(context: Context, var user: User? = null) :
    YiperRecyclerAdapter(context) {

    private var gifts: List<UserGift>? = user?.gifts ?: emptyList()

    /**
     * Returns 0 when gifts is null, so the adapter never indexes a missing list.
     */
    override fun getItemCount(): Int = gifts?.size ?: 0

    override fun onBindViewHolder(holder: YiperViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YiperViewHolder {
        return GiftViewHolder(
            YiperLayoutListProfileGiftBinding.inflate(
                mInflater,
                parent,
                false
            )
        )
    }

    inner class GiftViewHolder(val binding: YiperLayoutListProfileGiftBinding) :
        YiperViewHolder(binding.root) {

        var mPos: Int = 0
        lateinit var mData: UserGift
        /**
         * Stores the gift for this position. The caption comes from the yiper_string_x_count
         * format with total_count as its argument. The icon is loaded with dp2px(56f) as both
         * width and height.
         */
        override fun bindData(pos: Int) {
            mPos = pos
            gifts?.let {
                mData = it[pos]
                ImageLoader.load(mData.icon, binding.giftView, dp2px(56f), dp2px(56f))
                binding.giftText.text = mContext.getString(
                    R.string.yiper_string_x_count,
                    mData.total_count
                )
            }
        }
    }
}
