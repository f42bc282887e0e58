/*
 * Binds the profile feed layout through YiperBindingFragment and adds no setup of its own in
 * initFragmentLayout.
 */
package com.norrevex.yiper.ui.profile

import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.databinding.YiperLayoutFragmentProfileFeedBinding

class ProfileFeedFragment : YiperBindingFragment<YiperLayoutFragmentProfileFeedBinding>() {
    override fun initFragmentLayout() {

    }
}
