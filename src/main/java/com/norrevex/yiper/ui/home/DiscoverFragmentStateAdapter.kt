/*
 * Creates one DiscoverDataFragment page per region. An empty region list still gives one page,
 * built with a null region, so the pager never has zero pages.
 */
package com.norrevex.yiper.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.ui.home.fragment.DiscoverDataFragment
import java.util.ArrayList

class DiscoverFragmentStateAdapter(
    fragment: Fragment,
    var regionList: ArrayList<RegionVO> = arrayListOf()
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return DiscoverDataFragment.newInstance(if (regionList.isEmpty()) null else regionList[position])
    }

    override fun getItemCount(): Int {
        return if (regionList.isEmpty()) 1 else regionList.size
    }

}
