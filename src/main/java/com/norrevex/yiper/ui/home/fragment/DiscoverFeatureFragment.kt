/*
 * Shows a banner carousel above a region tab strip and a horizontal pager that holds one
 * DiscoverDataFragment per region. Setup wires pull-to-refresh and load-more to whichever region
 * page is showing, builds the tab strip, then starts the banner and region-list requests. The
 * region request fills regionList, which the pager adapter, the tab navigator and the refresh
 * listener all read. The adapter is attached to the pager only when that request ends, so pages
 * are built from the final list. Profile and VIP events redraw the tabs so that locked regions
 * update.
 */
package com.norrevex.yiper.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.BannerDetailData
import com.norrevex.yiper.data.ConfigsBannerResp
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.data.event.YiperEventGetVipRecharge
import com.norrevex.yiper.data.event.YiperEventProfileUserInfoChanged
import com.norrevex.yiper.databinding.YiperLayoutFragmentDiscoverFeatureBinding
import com.norrevex.yiper.ui.home.BannerAdapter
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFeatureFragment : YiperBindingFragment<YiperLayoutFragmentDiscoverFeatureBinding>() {

    /**
     * Created in initFragmentLayout before any request starts, so the refresh, load-more and page
     * callbacks that read it find it set.
     */
    private lateinit var discoverDataFragmentStateAdapter: DiscoverDataFragmentStateAdapter
    /**
     * Shared list of regions, replaced only by a code-0 region response; until then it is empty,
     * giving zero tabs and a single pager page.
     */
    var regionList = ArrayList<RegionVO>()
    lateinit var mBannerAdapter: BannerAdapter

    companion object {
        @JvmStatic
        fun newInstance() =
            DiscoverFeatureFragment()
    }

    inner class DiscoverDataFragmentStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * Pages by pager position, held weakly so the host can call refreshData or loadMoreData on
         * the shown page without keeping pages alive; a missing or cleared entry yields null and
         * the call is skipped.
         */
        var fragments = HashMap<Int, WeakReference<DiscoverDataFragment>>()

        /**
         * Never zero pages: with no regions one page exists for a null region, so 0 regions gives
         * 1 page and 3 regions give 3.
         */
        override fun getItemCount(): Int {
            return if (regionList.isEmpty()) {
                1
            } else {
                regionList.size
            }
        }

        override fun createFragment(position: Int): Fragment {
            // The single page shown while regionList is empty receives a null region.
            val fragment = DiscoverDataFragment.newInstance(if (regionList.isEmpty()) {
                null
            } else {
                regionList[position]
            })
            // Recorded so refresh and load-more can reach this page by its position later.
            fragments[position] = WeakReference(fragment)
            return fragment
        }
    }

    /**
     * Adds one dot per banner page and keeps the highlighted dot in step with page selection; does
     * nothing if the group or pager is null or count is below 1.
     */
    private fun addViewPagerDots(group: LinearLayout?, viewpager: ViewPager?, count: Int) {
        if (group != null && viewpager != null && count >= 1) {
            val ivWidth = dp2px(8f)
            // One 8dp square params object, with an 8dp right gap, is shared by every dot.
            val layoutParams = LinearLayout.LayoutParams(ivWidth, ivWidth)
            layoutParams.rightMargin = dp2px(8f)
            for (i in 0 until count) {
                val imageView = ImageView(group.context)
                imageView.layoutParams = layoutParams
                // The first dot starts selected, matching the pager's initial page.
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.yiper_drawable_vip_dot_white_seleted)
                } else {
                    imageView.setBackgroundResource(R.drawable.yiper_drawable_vip_dot_normal)
                }
                group.addView(imageView)
            }
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val imageViewChildCount = group.childCount
                    if (imageViewChildCount > 0) {
                        for (j in 0 until imageViewChildCount) {
                            // Selection wraps by the number of dots, so with 3 dots page 4
                            // highlights dot 1.
                            if (position % imageViewChildCount == j) {
                                group.getChildAt(j)
                                    .setBackgroundResource(R.drawable.yiper_drawable_vip_dot_white_seleted)
                            } else {
                                group.getChildAt(j)
                                    .setBackgroundResource(R.drawable.yiper_drawable_vip_dot_normal)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Runs only while the fragment has an activity; the dots appear only when there is more than
     * one banner, since a single banner needs no indicator.
     */
    private fun initBannerViews(bannerList: List<BannerDetailData>) {
        activity?.let {
            mBannerAdapter = BannerAdapter(it, bannerList)
            binding.bannerLayout.visibility = View.VISIBLE
            binding.viewPager.adapter = mBannerAdapter
            if (bannerList.size > 1) {
                binding.indicatorContainer.visibility = View.VISIBLE
                addViewPagerDots(binding.indicatorContainer, binding.viewPager, bannerList.size)
            } else {
                binding.indicatorContainer.visibility = View.GONE
            }
        }
    }

    override fun initFragmentLayout() {

        binding.refreshLayout.setEnableRefresh(true)
        // Asks the shown region page to reload and, if regions never loaded, retries the region
        // request.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            discoverDataFragmentStateAdapter.fragments[binding.regionAnchorViewPager.currentItem]?.get()?.refreshData()
            // The page shows its own progress, so this layout's header closes at once.
            binding.refreshLayout.finishRefresh()
            if (regionList.isEmpty()) {
                requestRegionListData()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more is handed to the shown page and the footer is closed at once, the same way
            // as the refresh header.
            discoverDataFragmentStateAdapter.fragments[binding.regionAnchorViewPager.currentItem]?.get()?.loadMoreData()
            binding.refreshLayout.finishLoadMore()
        }
        discoverDataFragmentStateAdapter = DiscoverDataFragmentStateAdapter(this)
        // Every app bar offset change re-evaluates whether pull-to-refresh is allowed.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            refreshStateUI(verticalOffset)
        })
        // The navigator must exist before the region request ends, because its onEnd calls
        // notifyDataSetChanged on it.
        initRegionIndicator()
        requestBannerData()
        requestRegionListData()
    }

    private fun refreshStateUI(verticalOffset: Int) {
        // Only a fully expanded app bar (offset 0) allows refresh; any collapse gives a negative
        // offset and disables it.
        binding.refreshLayout.setEnabled(verticalOffset >= 0)
    }

    /**
     * Tab titles come from regionList; each one's colour and click action are fixed when the view
     * is built, so a change in VIP state needs notifyDataSetChanged to take effect.
     */
    fun initRegionIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return regionList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.roundRadius = dp2px(18f)
                indicator.setHorizontalPadding(dp2px(16f))
                indicator.fillColor = Color.parseColor("#F7F7FA")
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = regionList[index].name
                // VIP-only regions are locked for users without VIP
                val canISee = YiperApplication.getInstance()
                    .user.isVip || !regionList[index].isVipOnly
                if (canISee) {
                    titleView.setNormalColor(Color.parseColor("#333333"))
                } else {
                    titleView.setNormalColor(Color.parseColor("#999999"))
                }
                titleView.setSelectedColor(Color.parseColor("#FF4D80"))
                titleView.textSize = 16f
                titleView.setPadding(dp2px(16f), 0, dp2px(16f), 0)
                titleView.setOnClickListener {
                    if (canISee) {
                        // Jumps without animation; the page callback below then moves the tab
                        // highlight and refreshes the page.
                        binding.regionAnchorViewPager.setCurrentItem(index, false)
                    } else {
                        // A locked region opens the membership dialog instead of switching pages.
                        GetMemberShipDialogActivity.launch(requireActivity(), YiperPayHandlerActivity.FROM_REGION, 3)
                    }
                }
                return titleView
            }
        }
        binding.anchorRegionList.navigator = commonNavigator
        // Forwards pager scroll and state changes to the tab strip so its highlight follows
        // swipes.
        binding.regionAnchorViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.anchorRegionList.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.anchorRegionList.onPageSelected(position)
                // Refreshes the newly selected page only if it was already created; on first
                // creation the map has no entry yet and this gives null.
                discoverDataFragmentStateAdapter.fragments[position]?.get()
                    ?.refreshData()
            }
            override fun onPageScrollStateChanged(state: Int) {
                binding.anchorRegionList.onPageScrollStateChanged(state)
            }
        })
    }

    private fun requestRegionListData() {
        addDisposableObserve(YiperApplication.getInstance()
            .profileApi
            .listRegions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<Map<String, List<RegionVO>>>>() {

                public override fun onResponse(resp: CommonRsp<Map<String, List<RegionVO>>>) {
                    // Only code 0 changes the list; the list is cleared before the data is
                    // checked, so a code-0 response without "regions" leaves it empty, while other
                    // codes keep the old list.
                    if (resp.code == 0) {
                        regionList.clear()
                        resp.data["regions"]?.also {
                            if (it.isNotEmpty()) {
                                regionList.addAll(it)
                            }
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    // With one region or none the tab strip is hidden: 1 region gives one page and
                    // no tabs, while 2 regions show two tabs.
                    if (regionList.size <= 1) {
                        binding.anchorRegionList.visibility = View.GONE
                    } else {
                        binding.anchorRegionList.visibility = View.VISIBLE
                    }
                    binding.anchorRegionList.navigator.notifyDataSetChanged()
                    // Attaching the adapter here, after the list is final, makes the pager build
                    // its pages from the current region count.
                    binding.regionAnchorViewPager.adapter = discoverDataFragmentStateAdapter
                }
            }))
    }

    /**
     * 获取banner列表
     */
    private fun requestBannerData() {
        addDisposableObserve(YiperApplication.getInstance()
            .profileApi
            .getConfigs("BANNER_LIST").observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<ConfigsBannerResp>>() {
                public override fun onResponse(resp: CommonRsp<ConfigsBannerResp>) {
                    // The carousel is built only when checkError returns false and the banner list
                    // is non-empty; otherwise the banner layout stays as the layout set it.
                    if (!checkError(resp)) {
                        resp.data?.bannerList?.also { bannerList ->
                            if (bannerList.isNotEmpty()) {
                                initBannerViews(bannerList)
                            }
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd();
                }
            })
        )
    }

    /**
     * Redraws the tabs so canISee is recomputed from the user's current VIP flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventProfileUserInfoChanged) {
        binding.anchorRegionList.navigator?.notifyDataSetChanged()
    }

    /**
     * After a VIP recharge the redraw turns previously locked tabs dark and makes them open their
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventGetVipRecharge) {
        binding.anchorRegionList.navigator?.notifyDataSetChanged()
    }

    /**
     * Only delegates to the base class; nothing is reloaded when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
    }
}
