package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.R

/** The VIP benefits strip: icon and title of each benefit; style is the host screen's code. */
class VipHeadShowAdapter(private val context: Context, val style: Int) : AvcRecylerAdapter() {
    private val benefits = listOf(
        R.drawable.yiper_drawable_ic_vip_crown to R.string.yiper_string_vip_logo,
        R.drawable.yiper_drawable_ic_vip_chat to R.string.yiper_string_mb_matched,
        R.drawable.yiper_drawable_ic_vip_images to R.string.yiper_string_mb_msg,
        R.drawable.yiper_drawable_ic_vip_region to R.string.yiper_string_mb_region,
    )

    override fun getItemCount() = benefits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder =
        object : AvcViewHolder(TextView(context).apply { setPadding(24, 16, 24, 16) }) {
            override fun bindData(position: Int) {
                (itemView as TextView).apply {
                    setText(benefits[position].second)
                    setCompoundDrawablesWithIntrinsicBounds(0, benefits[position].first, 0, 0)
                }
            }
        }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) = holder.bindData(position)
}
