package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.databinding.YiperLayoutListItemGetVipDialogBinding

/** The VIP benefits strip: badge, matches, messages and region, each an icon with title and text. */
class VipHeadShowAdapter(private val context: Context, private val style: Int) : RecyclerView.Adapter<VipHeadShowAdapter.Holder>() {
    private val benefits = arrayOf(
        intArrayOf(R.drawable.yiper_drawable_ic_vip_crown, R.string.yiper_string_vip_logo, R.string.yiper_string_vip_logo_desc),
        intArrayOf(R.drawable.yiper_drawable_ic_vip_chat, R.string.yiper_string_mb_matched, R.string.yiper_string_mb_matched_desc),
        intArrayOf(R.drawable.yiper_drawable_ic_vip_images, R.string.yiper_string_mb_msg, R.string.yiper_string_mb_msg_desc),
        intArrayOf(R.drawable.yiper_drawable_ic_vip_region, R.string.yiper_string_mb_region, R.string.yiper_string_mb_region_desc))

    class Holder(val binding: YiperLayoutListItemGetVipDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(YiperLayoutListItemGetVipDialogBinding.inflate(android.view.LayoutInflater.from(context), parent, false))

    override fun getItemCount() = benefits.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (icon, title, desc) = benefits[position]
        holder.binding.head.setImageResource(icon)
        holder.binding.mbTitle.setText(title)
        holder.binding.mbDesc.setText(desc)
    }
}
