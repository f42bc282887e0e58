/*
 * Serves four fixed membership benefit pages to a ViewPager as an endless carousel. The pages are
 * inflated once at construction, and every pager position is mapped onto them by taking it modulo
 * the list size. instantiateItem and destroyItem move those same four views in and out of the
 * pager, and EventViewPagerChangeListener highlights the matching dot in a separate indicator row
 * when a page is selected.
 */
package com.norrevex.yiper.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norrevex.yiper.R
import com.norrevex.yiper.databinding.YiperLayoutListItemGetMembershipDialogBinding

class GetMemberShipDialogAdapter(private val context: Context): PagerAdapter() {

    private val layoutList = ArrayList<View>()

    init {
        initLayout()
    }

    /**
     * Each pass inflates one page and overrides the message icon, title and description defaults
     * by index, so the order of the cases fixes the page order.
     */
    private fun initLayout() {
        var i = 0
        while (i < 4) {
            val binding = YiperLayoutListItemGetMembershipDialogBinding.inflate(LayoutInflater.from(context))
            var head = R.drawable.yiper_drawable_mb_msg_icon
            var title: String = context.getString(R.string.yiper_string_mb_msg)
            var desc: String = context.getString(R.string.yiper_string_mb_msg_desc)
            when (i) {
                0 -> {
                    head = R.drawable.yiper_drawable_ic_vip_crown
                    title = context.getString(R.string.yiper_string_vip_logo)
                    desc = context.getString(R.string.yiper_string_vip_logo_desc)
                    binding.topBackground.setImageResource(R.drawable.yiper_drawable_dialog_vip_bg)
                }
                1 -> {
                    head = R.drawable.yiper_drawable_ic_vip_chat
                    title = context.getString(R.string.yiper_string_mb_matched)
                    desc = context.getString(R.string.yiper_string_mb_matched_desc)
                    binding.topBackground.setImageResource(R.drawable.yiper_drawable_dialog_vip_bg)
                }
                2 -> {
                    head = R.drawable.yiper_drawable_ic_vip_images
                    title = context.getString(R.string.yiper_string_mb_msg)
                    desc = context.getString(R.string.yiper_string_mb_msg_desc)
                    binding.topBackground.setImageResource(R.drawable.yiper_drawable_dialog_vip_bg)
                }
                3 -> {
                    head = R.drawable.yiper_drawable_ic_vip_region
                    title = context.getString(R.string.yiper_string_mb_region)
                    desc = context.getString(R.string.yiper_string_mb_region_desc)
                    binding.topBackground.setImageResource(R.drawable.yiper_drawable_dialog_vip_bg)
                }
            }
            binding.head.setImageResource(head)
            binding.mbTitle.text = title
            binding.mbDesc.text = desc
            layoutList.add(binding.root)
            i++
        }
    }

    /**
     * Uses the same modulo mapping as instantiateItem so that the view removed is the one this
     * position added.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        val pos = position % layoutList.size
        container.removeView(layoutList[pos])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var pos = position % layoutList.size
        val view = layoutList[pos]
        // The view may still sit in a container from another position that maps to the same page,
        // and a view cannot be added while it has a parent.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        container.addView(view, 0)
        return view
    }

    /**
     * A count of Int.MAX_VALUE lets the user keep swiping, and position 6, for example, shows page
     * 6 % 4 = 2.
     */
    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * instantiateItem returns the page view itself, so identity is enough to match a view to its
     * object.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    /**
     * Works from the indicator group's own child count, so the dots follow the pages only when the
     * group holds one dot per page.
     */
    class EventViewPagerChangeListener(private val llGuideGroup: LinearLayout): ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            val childCount = llGuideGroup.childCount
            // The check avoids taking the position modulo zero on an empty group, and with four
            // dots position 9 selects dot 9 % 4 = 1 and resets the rest to the normal drawable.
            if (childCount > 0) {
                var i = 0
                while (i < childCount) {
                    if (position % childCount == i) {
                        llGuideGroup.getChildAt(i).setBackgroundResource(R.drawable.yiper_drawable_vip_dot_white_seleted)
                    } else {
                        llGuideGroup.getChildAt(i).setBackgroundResource(R.drawable.yiper_drawable_vip_dot_normal)
                    }
                    i++
                }
            }
        }

    }
}
