/*
 * Hosts the home screen's two tabs, discover and following, as child fragments swapped into
 * fragment_content, with a title strip driven by hand and a region picker that only the discover
 * tab shows. Setup builds the tab strip first, which shows the discover tab, and then fetches the
 * region list. A code-0 reply with regions fills the picker, selects the first region and hands it
 * to the discover fragment; an empty result hides the bar and passes null instead. Region choices
 * flow through onRegionItem, which updates the title, the adapter's highlight, the discover
 * fragment and the main activity's sub-tab, and a VIP-success event repeats the fetch.
 */
package com.norrevex.yiper.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.StatusBarUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.base.view.ScaleTransitionPagerTitleView
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.data.event.YiperEventVIPSuccess
import com.norrevex.yiper.databinding.YiperLayoutFragmentHostBinding
import com.norrevex.yiper.ui.home.HostDiscoverRegionAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HostFragment : YiperBindingFragment<YiperLayoutFragmentHostBinding>() {
    /**
     * Tab titles by index: 0 is discover and 1 is following, the order that onTabChanged relies
     * on.
     */
    lateinit var titlePagers: ArrayList<String>
    /**
     * Filled only from a code-0 region reply. Whether it is empty after the request decides if the
     * bar is hidden, and the picker list opens only when it holds more than one entry.
     */
    var regionList = arrayListOf<RegionVO>()

    /**
     * The region last selected; each fetched list resets it to that list's first region.
     */
    var mCurrRegion:RegionVO? = null
    /**
     * Assigned in initRegionLayout, which must run before onRegionItem uses it; a repeat fetch
     * replaces it with a new adapter.
     */
    lateinit var mRegionAdapter:HostDiscoverRegionAdapter

    /**
     * Each child fragment is created on its first display and reused on later tab switches, so its
     * field values persist between switches.
     */
    private var likedFragment: LikedFragment? = null
    private var discoverFragment: DiscoverFragment? = null

    private fun initIndicator() {
        titlePagers = ArrayList()
        titlePagers.add(getString(R.string.yiper_string_discover))
        titlePagers.add(getString(R.string.yiper_string_following))
        // No ViewPager is attached, so onTabChanged alone drives this navigator.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titlePagers.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titlePagers[index]
                // Size, typeface and gravity are fixed per index, not per selection: index 0 is
                // always 28sp bold and centered, index 1 is 18sp at the bottom. The normal and
                // selected colors below are equal, so selection changes no color.
                if (index==0) {
                    simplePagerTitleView.textSize = 28f
                    simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    simplePagerTitleView.gravity = Gravity.CENTER
                } else {
                    simplePagerTitleView.textSize = 18f
                    simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    simplePagerTitleView.gravity = Gravity.BOTTOM
                }
                simplePagerTitleView.normalColor = Color.parseColor("#4444EA")
                simplePagerTitleView.selectedColor = Color.parseColor("#4444EA")
                simplePagerTitleView.setOnClickListener {
                    onTabChanged(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A transparent line leaves no visible underline beneath the selected title.
                indicator.setColors(Color.TRANSPARENT)
                return indicator
            }
        }
        binding.indicator.setNavigator(commonNavigator)

        // Shows the discover tab at startup, before any region data has arrived.
        onTabChanged(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(context, binding.root)
    }

    override fun initFragmentLayout() {
        // Tapping the open region group closes it.
        binding.regionGroup.setOnClickListener {
            binding.regionGroup.visibility = View.GONE
        }
        binding.regionLay.setOnClickListener {
            // The list opens only when it is closed and there is more than one region to choose
            // from; in every other case a tap leaves it hidden.
            if(binding.regionGroup.visibility == View.GONE && regionList.size > 1){
                binding.regionGroup.visibility = View.VISIBLE
            }else{
                binding.regionGroup.visibility = View.GONE
            }
        }
        // The indicator runs first so the discover fragment instance exists before the region
        // reply tries to hand it a region.
        initIndicator()
        requestRegionListData()
    }

    /**
     * 初始化地区Layout
     */
    private fun initRegionLayout(regions:ArrayList<RegionVO>){
        // The bar belongs to the discover tab; the following tab keeps it hidden.
        if (likedFragment?.isAdded != true) binding.regionLay.visibility = View.VISIBLE
        // Precondition: regions is non-empty, which requestRegionListData checks before calling
        // here.
        mCurrRegion = regions[0]
        binding.regionTitle.text = mCurrRegion?.name

        binding.regionContent.layoutManager = LinearLayoutManager(context)
        // A fresh adapter is built on each call, so a repeat fetch discards the old list and its
        // highlight.
        mRegionAdapter = HostDiscoverRegionAdapter(requireContext())
        mRegionAdapter.setOnItemClickListener { position, data ->
            if (data is RegionVO) {
                onRegionItem(data, position)
            }
        }
        binding.regionContent.adapter = mRegionAdapter
        mRegionAdapter.setRefreshData(regions)
        // Selects the first region through the same path as a tap, with tab 0, so the title,
        // highlight, discover fragment and activity sub-tab all reset together.
        onRegionItem(mCurrRegion, 0)
    }

    /**
     * Index 1 shows the following fragment and hides both the bar and the list; any other index
     * shows the discover fragment with the bar visible and the list closed.
     */
    private fun onTabChanged(index: Int) {
        if (index == 1) {
            binding.regionLay.visibility = View.GONE
            binding.regionGroup.visibility = View.GONE
            showFollowingFragment()
        } else {
            binding.regionLay.visibility = View.VISIBLE
            binding.regionGroup.visibility = View.GONE
            showDiscoverFragment()
        }
        // With no pager, the indicator is given the selection and a zero scroll offset by hand,
        // which snaps it straight to the index.
        binding.indicator.onPageSelected(index)
        binding.indicator.onPageScrolled(index, 0f, 0)
    }

    private fun requestRegionListData() {
        addDisposableObserve(YiperApplication.getInstance().profileApi.listRegions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<Map<String, List<RegionVO>>>>() {
                override fun onNext(response: CommonRsp<Map<String, List<RegionVO>>>) {
                    // Only code 0 clears the list. Any other code leaves the previous regions in
                    // place, so onEnd keeps the bar.
                    if (response.code == 0) {
                        regionList.clear()
                        // A missing or empty regions entry leaves the list empty, and onEnd then
                        // hides the bar and passes null to the discover fragment.
                        response.data.get("regions")?.let { result ->
                            if (result.isEmpty()) return@let
                            regionList.addAll(result)
                            if(regionList.isNotEmpty()){
                                initRegionLayout(regionList)
                            }
                        }
                    }
                }
                override fun onEnd() {
                    super.onEnd()
                    if(regionList.isEmpty()){
                        binding.regionLay.visibility = View.GONE
                        discoverFragment?.refreshRegion(null)
                    }
                }
            }))
    }

    /**
     * A null region skips the UI update but still forwards tab. Taps pass the list position as
     * tab, so choosing the third region calls refreshSubTab(2), and a negative tab skips the
     * activity call.
     */
    private fun onRegionItem(regionVO: RegionVO?,tab:Int){
        if(regionVO!= null){
            binding.regionGroup.visibility = View.GONE
            mCurrRegion = regionVO
            binding.regionTitle.text = regionVO.name
            mRegionAdapter.setCurrentIndex(regionVO)
            discoverFragment?.refreshRegion(regionVO)
        }
        if(tab >= 0){
            // requireActivity throws if the fragment is no longer attached to an activity.
            val activity = requireActivity()
            if (activity is YiperMainActivity) {
                activity.refreshSubTab(tab)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventVIPSuccess) {
        // Refetches regions; on success this rebuilds the picker and resets the selection to the
        // first region.
        requestRegionListData()
    }

    private fun showDiscoverFragment() {
        if (discoverFragment == null) {
            discoverFragment = DiscoverFragment()
        }
        discoverFragment?.apply {
            // Each switch replaces whatever is in the container with the cached instance and
            // records a back-stack entry.
            val transaction = this@HostFragment.childFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            transaction.replace(R.id.fragment_content, this)
            transaction.commit()
        }
    }

    fun showFollowingFragment() {
        if (likedFragment == null) {
            likedFragment = LikedFragment()
        }
        likedFragment?.apply {
            val transaction = this@HostFragment.childFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            transaction.replace(R.id.fragment_content, this)
            transaction.commit()
        }
    }
}
