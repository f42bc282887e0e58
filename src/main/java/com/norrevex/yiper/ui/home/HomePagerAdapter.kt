/*
 * Supplies four fixed home pages to a ViewPager2: HostFragment, MatchingFragment, DialogueFragment
 * and ProfileFragment at positions 0 to 3. Each call creates a new fragment. Any position outside
 * 0..3 falls back to HostFragment.
 */
package com.norrevex.yiper.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norrevex.yiper.ui.chat.DialogueFragment
import com.norrevex.yiper.ui.home.fragment.HostFragment
import com.norrevex.yiper.ui.home.fragment.MatchingFragment
import com.norrevex.yiper.ui.home.fragment.ProfileFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HostFragment()
            1 -> MatchingFragment()
            2 -> DialogueFragment()
            3 -> ProfileFragment()
            else -> HostFragment()
        }
    }
}
