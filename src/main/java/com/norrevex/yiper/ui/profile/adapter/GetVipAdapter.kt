/*
 * Supplies a ViewPager with four prebuilt promotional pages and makes them seem to loop without
 * end. The constructor inflates and fills all four page views once. After that, every
 * instantiateItem and destroyItem call maps the pager's huge position range back onto that list
 * with a modulo, so the same View objects are attached and detached again and again. The nested
 * listener uses the same modulo to keep a row of indicator dots in step with the selected page.
 * The selected dot matches the page only when the row has one child per page.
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
import com.norrevex.yiper.databinding.YiperLayoutListItemGetVipDialogBinding

class GetVipAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Holds the page views by page index. It is filled during construction, so it is ready before
     * the pager first asks for a page.
     */
    lateinit var layoutList: ArrayList<View>

    init {
        initLayout()
    }

    /**
     * Inflates each page without a parent because instantiateItem attaches it later. Each index
     * gets its own icon, title, description and background.
     */
    private fun initLayout() {
        layoutList = ArrayList()
        //初始化要显示的4个页面
        for (i in 0 until 4) {
            //设置每个页面的内容
            val binding = YiperLayoutListItemGetVipDialogBinding.inflate(LayoutInflater.from(context))
            val view = binding.root

            when(i) {
                0-> {
                    binding.head.setImageResource(
                        R.drawable.yiper_drawable_ic_vip_crown
                    )
                    binding.mbTitle.text = context.getString(R.string.yiper_string_vip_logo)
                    binding.mbDesc.text = context.getString(R.string.yiper_string_vip_logo_desc)
                    binding.rootLayout.setBackgroundResource(R.drawable.yiper_drawable_get_vip_top_bg)
                }
                1-> {
                    binding.head.setImageResource(
                        R.drawable.yiper_drawable_ic_vip_chat
                    )
                    binding.mbTitle.text = context.getString(R.string.yiper_string_mb_matched)
                    binding.mbDesc.text = context.getString(R.string.yiper_string_mb_matched_desc)
                    binding.rootLayout.setBackgroundResource(R.drawable.yiper_drawable_get_vip_top_bg)
                }
                2-> {
                    binding.head.setImageResource(
                        R.drawable.yiper_drawable_ic_vip_images
                    )
                    binding.mbTitle.text = context.getString(R.string.yiper_string_mb_msg)
                    binding.mbDesc.text = context.getString(R.string.yiper_string_mb_msg_desc)
                    binding.rootLayout.setBackgroundResource(R.drawable.yiper_drawable_get_vip_top_bg)
                }
                3-> {
                    binding.head.setImageResource(
                        R.drawable.yiper_drawable_ic_vip_region
                    )
                    binding.mbTitle.text = context.getString(R.string.yiper_string_mb_region)
                    binding.mbDesc.text = context.getString(R.string.yiper_string_mb_region_desc)
                    binding.rootLayout.setBackgroundResource(R.drawable.yiper_drawable_get_vip_top_bg)
                }
                else-> {
                    binding.head.setImageResource(
                        R.drawable.yiper_drawable_mb_msg_icon
                    )
                    binding.mbTitle.text = context.getString(R.string.yiper_string_mb_msg)
                    binding.mbDesc.text = context.getString(R.string.yiper_string_mb_msg_desc)
                }
            }
            //把页面添加到集合中
            layoutList.add(view)
        }
    }

    /**
     * Real content repeats every layoutList.size positions, so the reported count only sets how
     * far the user can scroll, not how many distinct pages exist.
     */
    override fun getCount(): Int {
        //加大图片的数量，达到可以循环滚屏的目的
        return Int.MAX_VALUE
    }

    /**
     * instantiateItem returns the page View itself as the key object, so this identity check is
     * the whole test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Only detaches the shared view for this slot. The view stays in layoutList so it can be
     * attached again later.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val page = position % layoutList.size
        //对ViewPager页号求模,取出要显示图片的view
        container.removeView(layoutList[page])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, position 10 with four pages gives 10 % 4 = 2, which is the third page.
        val page = position % layoutList.size
        val view = layoutList[page]
        // The same View serves every position with the same remainder, so it may still be attached
        // elsewhere. Adding a view that already has a parent throws IllegalStateException.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        // The view is inserted at index 0 and returned as the key that isViewFromObject later
        // compares.
        container.addView(view, 0)
        return view
    }


    /**
     * Marks one dot in the given row as selected whenever the pager selects a page. The scroll and
     * scroll-state callbacks do nothing.
     */
    class EventViewPagerChangeListener(private var llGuideGroup: LinearLayout) :
        ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            val size = llGuideGroup.childCount
            // An empty row is skipped, which also avoids a modulo by zero.
            if (size > 0) {
                // For example, with four dots, position 9 gives 9 % 4 = 1, so the second dot is
                // selected and the others get the normal background.
                for (count in 0 until size) {
                    //设置位置
                    if (position % size == count) {
                        //选中
                        llGuideGroup.getChildAt(count).setBackgroundResource(R.drawable.yiper_drawable_vip_dot_white_seleted)
                    } else {
                        //未选中
                        llGuideGroup.getChildAt(count).setBackgroundResource(R.drawable.yiper_drawable_vip_dot_normal)
                    }
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
