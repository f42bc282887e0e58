/*
 * Lists regions as rows, highlighting the row at selectedIndex. A VIP icon appears on VIP-only
 * rows when the current user is not VIP. Callers fill rows with setRefreshData and move the
 * highlight with setCurrentIndex. Tapping a row only rebinds and reports the position and region
 * to onItemClickListener, so the highlight moves only when the caller then calls setCurrentIndex.
 */
package com.norrevex.yiper.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrevex.base.rcv.AvcRecylerAdapter
import com.norrevex.base.rcv.AvcViewHolder
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.databinding.YiperLayoutViewRegionItemBinding
import com.norrevex.util.ToastUtils
import java.util.ArrayList

class HostDiscoverRegionAdapter(private var context: Context) : AvcRecylerAdapter() {
    private var selectedIndex = 0
    private var regions = ArrayList<RegionVO>()

    fun setCurrentIndex(region: RegionVO) {
        regions.indexOf(region).let {
            // indexOf compares with equals. A region missing from the list gives -1, which maps to
            // 0, so the first row is highlighted.
            selectedIndex = if (it > -1) it else 0
        }
        notifyDataSetChanged()
    }

    /**
     * selectedIndex is left as it was. If it is beyond the new list size, no row is highlighted.
     */
    fun setRefreshData(regions: List<RegionVO>?) {
        this.regions.clear()
        // A null or empty argument leaves the list empty.
        if (!regions.isNullOrEmpty()) {
            this.regions.addAll(regions)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return regions.size
    }

    override fun onBindViewHolder(holder: AvcViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvcViewHolder {
        val binding = YiperLayoutViewRegionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RegionViewHolder(binding)
    }

    inner class RegionViewHolder(val binding: YiperLayoutViewRegionItemBinding) : AvcViewHolder(binding.root), View.OnClickListener {
        var mPos = 0
        /**
         * Set in bindData; onClick reads it, so a row must be bound before it can be tapped.
         */
        lateinit var region: RegionVO

        init {
            setOnClickListener(this)
        }

        override fun bindData(position: Int) {
            mPos = position
            region = regions[position]
            binding.textTitle.text = ToastUtils.formatText(region.name)
            // Only the row at selectedIndex gets the graded background and selected text.
            if (selectedIndex == position) {
                binding.rootLayout.setBackgroundResource(R.drawable.yiper_dra_corners16dp_graded_reigon_bg)
                binding.textTitle.isSelected = true
            } else {
                binding.rootLayout.setBackgroundResource(R.color.transparent)
                binding.textTitle.isSelected = false
            }
            // The icon is shown first and then hidden unless the region is VIP-only and the user
            // is not VIP; only that one case keeps it.
            binding.vipIcon.visibility = View.VISIBLE
            if (!region.isVipOnly || YiperApplication.getApplication().user.isVip) {
                binding.vipIcon.visibility = View.GONE
            }
        }

        /**
         * A click does not move the highlight itself; selectedIndex only changes through
         * setCurrentIndex. Rebinding happens before the listener runs.
         */
        override fun onClick(v: View?) {
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(mPos, region)
        }

    }
}
