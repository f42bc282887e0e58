/*
 * Shows a user's received gifts as a horizontal list, or a common empty view when the user has
 * none. create packs the User into the fragment arguments as a Parcelable under a fixed key.
 * initFragmentLayout reads the User back under that same key and chooses between the two views.
 */
package com.norrevex.yiper.ui.profile

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.R
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.User
import com.norrevex.yiper.databinding.YiperLayoutFragmentProfileGiftBinding
import com.norrevex.yiper.ui.profile.adapter.ProfileGiftAdapter

class ProfileGiftFragment : YiperBindingFragment<YiperLayoutFragmentProfileGiftBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(user: User): ProfileGiftFragment {
            // Same as create, exposed as a static method for Java callers.
            return create(user)
        }

        fun create(user: User): ProfileGiftFragment {
            val fragment = ProfileGiftFragment()
            val bundle = Bundle()
            bundle.putParcelable("profile_gift_fragment_user", user)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var giftAdapter: ProfileGiftAdapter

    override fun initFragmentLayout() {
        // With no user argument, neither the list nor the empty view is set up.
        val user = arguments?.getParcelable<User>("profile_gift_fragment_user")
        if (user != null) {
            if (user.gifts.isEmpty()) {
                showCommonEmptyView(
                    binding.emptyContainer,
                    R.drawable.yiper_drawable_ic_empty_common,
                    getString(R.string.yiper_string_no_data)
                )
            } else {
                binding.giftRecyclerview.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // giftAdapter is assigned only in this branch, so it stays uninitialized when the
                // gift list is empty.
                giftAdapter = ProfileGiftAdapter(requireActivity(), user)
                binding.giftRecyclerview.adapter = giftAdapter
                binding.giftRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every item gets 4dp on the right, and only position 0 adds a 16dp left
                        // inset; three gifts get left insets of 16dp, 0 and 0, each with 4dp on
                        // the right.
                        outRect.right = dp2px(4f)
                        outRect.left = 0
                        val lp = view.layoutParams as RecyclerView.LayoutParams
                        if (lp.viewLayoutPosition == 0) {
                            outRect.left = dp2px(16f)
                        }
                    }
                })
            }
        }
    }

}
