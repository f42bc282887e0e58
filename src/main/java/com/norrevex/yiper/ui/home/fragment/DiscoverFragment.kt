/*
 * Shows a two-column grid of discover entries for one region, with a banner pager above it and a
 * VIP prompt when the region is locked. Loading starts from refreshRegion, which sets
 * regionCurrent and calls requestDiscoverData; until a region is set, every list request returns
 * at once. Paging state is shared through page and isRequest: page 1 replaces the list, -1 means
 * no more pages, and isRequest drops overlapping calls. After a load, on resume, or when scrolling
 * stops, entries of type 1 in the visible range are sent as an online-status query over a socket,
 * and the matching sync event then redraws that range. EventBus events for auto refresh, block
 * sync, status sync and VIP success trigger reloads or UI updates on the main thread.
 */
package com.norrevex.yiper.ui.home.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norrevex.base.BaseApplication
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.BannerDetailData
import com.norrevex.yiper.data.ConfigsBannerResp
import com.norrevex.yiper.data.DiscoverData
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventBlockSync
import com.norrevex.yiper.data.event.YiperEventDiscoverAutoRefresh
import com.norrevex.yiper.data.event.YiperEventOnlineStatusSync
import com.norrevex.yiper.data.event.YiperEventVIPSuccess
import com.norrevex.yiper.databinding.YiperLayoutFragmentDiscoverBinding
import com.norrevex.yiper.socket.OnlineStatusSocket
import com.norrevex.yiper.ui.home.AnchorAdapter
import com.norrevex.yiper.ui.home.BannerAdapter
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.profile.adapter.GetVipAdapter
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import java.util.ArrayList
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页 发现
 */
class DiscoverFragment : YiperBindingFragment<YiperLayoutFragmentDiscoverBinding>() {
    /**
     * Created in initFragmentLayout. refreshRegion, refreshVipUI and the event handlers all use
     * it, so calling them before layout init throws for an uninitialized lateinit.
     */
    lateinit var mAdapter: AnchorAdapter
    lateinit var mLayoutManager: GridLayoutManager
    lateinit var mBannerAdapter: BannerAdapter
    /**
     * Next page to request. 1 starts a fresh load whose reply replaces the list; -1 means the
     * server reported no more pages, and requestDiscoverData does nothing until something resets
     * it to 1.
     */
    var page = 1
    /**
     * Set before subscribing and cleared in onEnd, so a refresh triggered while a load is in
     * flight is dropped, not queued.
     */
    private var isRequest: Boolean = false
    /**
     * True while the grid is dragging or settling; status-sync redraws are skipped then.
     */
    var isOnScroll = false
    /**
     * Follows resume and pause so status queries after a load and sync redraws happen only while
     * the fragment is in front.
     */
    var isFrontVisible = false

    /**
     * Null until refreshRegion runs; requestDiscoverData does nothing while it is null.
     */
    private var regionCurrent: RegionVO? = null

    companion object {

        /**
         * 主播列表
         */
        @JvmStatic
        fun newInstance(tabType: Int): DiscoverFragment {
            return createInstance(tabType)
        }

        fun createInstance(tabType: Int): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            // Arguments survive fragment recreation, so the tab type is kept under this key.
            args.putInt("discover_index_type", tabType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initFragmentLayout() {
        // The Html.fromHtml overload that takes a mode flag exists only from API 24 (N); older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.canVipText.text = Html.fromHtml(getString(R.string.yiper_string_vip_anchor_tips), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.canVipText.text = Html.fromHtml(getString(R.string.yiper_string_vip_anchor_tips))
        }
        binding.canVipLay.setOnClickListener {
            GetMemberShipDialogActivity.launch(requireActivity(), YiperPayHandlerActivity.FROM_REGION, 3)
        }

        // 主播列表
        mAdapter = AnchorAdapter(requireActivity(), canVipRegion())
        mLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                // Example: span 0 gets 4dp (half of 8dp) on its right and span 1 gets 4dp on its
                // left, which makes an 8dp gap between the columns. For Arabic the sides swap, so
                // the gap still sits between the columns when the layout runs right to left.
                if (layoutParams.spanIndex % 2 == 0) {
                    if (Locale.getDefault().language == "ar") {
                        outRect.left = (dp2px(8f) / 2)
                    } else {
                        outRect.right = (dp2px(8f) / 2)
                    }
                } else {
                    if (Locale.getDefault().language == "ar") {
                        outRect.right = (dp2px(8f) / 2)
                    } else {
                        outRect.left = (dp2px(8f) / 2)
                    }
                }
                // Each cell gets a full 8dp below it for row spacing.
                outRect.bottom = dp2px(8f)
            }
        })

        mAdapter.onItemClickListener = { _, data -> onUserClick(data) }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Status is queried only once scrolling stops, so the query covers the rows that
                // settle on screen, not every frame in between.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isOnScroll = false
                    refreshOnlineStatus()
                } else {
                    isOnScroll = true
                }
            }
        })

        // 是否启用下拉刷新功能
        binding.refreshLayout.setEnableRefresh(true)
        // 下拉刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Load more is turned back on because an earlier last page or empty result disabled
            // it; page 1 makes the reply replace the list.
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            page = 1
            requestDiscoverData()
        }

        // 加载更多监听
        binding.refreshLayout.setOnLoadMoreListener {
            requestDiscoverData()
        }

        // First load. If no region has been set yet, requestDiscoverData returns at once and the
        // list waits for refreshRegion.
        page = 1
        requestDiscoverData()
        requestBannerData()
    }

    /**
     * The activity check keeps requireActivity from throwing when the fragment is detached before
     * the banner reply arrives.
     */
    private fun initBannerViews(bannerList: MutableList<BannerDetailData>) {
        if (activity != null) {
            mBannerAdapter = BannerAdapter(requireActivity(), bannerList)
            binding.bannerLayout.visibility = View.VISIBLE
            binding.viewPager.adapter = mBannerAdapter
            // A single banner gets no dots.
            if (bannerList.size > 1) {
                binding.indicatorContainer.visibility = View.VISIBLE
                addViewPagerDots(binding.indicatorContainer, binding.viewPager, bannerList.size)
            } else {
                binding.indicatorContainer.visibility = View.GONE
            }
        }

    }

    /**
     * Adds one dot per page, with the first shown as selected, and attaches a page-change listener
     * built from GetVipAdapter that gets the dot container. Returns null, adding nothing, when
     * either view is null or dots is below 1.
     */
    private fun addViewPagerDots(indicatorContainer: LinearLayout?, viewPager: ViewPager?, dots: Int): GetVipAdapter.EventViewPagerChangeListener? {
        if (indicatorContainer == null || viewPager == null) {
            return null
        }

        if (dots < 1) {
            return null
        }
        val pointLayout = LinearLayout.LayoutParams(
            dp2px(8f),
            dp2px(8f))
        pointLayout.rightMargin = dp2px(8f)
        if (dots > 0) {
            var dotPosition = 0
            do {
                val dotView = ImageView(indicatorContainer.context)
                // Every dot shares this one LayoutParams: 8dp square with an 8dp right margin.
                dotView.layoutParams = pointLayout
                if (dotPosition == 0) {
                    dotView.setBackgroundResource(R.drawable.yiper_drawable_vip_dot_white_seleted)
                } else {
                    dotView.setBackgroundResource(R.drawable.yiper_drawable_vip_dot_normal)
                }
                indicatorContainer.addView(dotView)
                dotPosition += 1
            } while (dotPosition < dots)
        }

        val changeListener = GetVipAdapter.EventViewPagerChangeListener(indicatorContainer)
        viewPager.addOnPageChangeListener(changeListener)
        return changeListener
    }

    private fun onUserClick(data: Any?) {
        if (data is User) {
            data.uid.let {
                UserNavigator.openUserDetail(context, it)
            }
        }
    }

    /**
     * 请求在线状态
     */
    private fun refreshOnlineStatus() {
        // Nothing is sent while the list is empty or the app is in the background.
        if (mAdapter.isEmpty()) {
            return
        }
        if (!BaseApplication.isForeground()) {
            return
        }
        val uids = ArrayList<Long>()
        // Only type 1 entries are collected; return@forEach skips one whose user is null. Example:
        // visible entries of types 1, 2 and 1, all with users, give two uids.
        getShowAnchors()?.forEach {
            if (it.type == 1) {
                uids.add(it.user?.uid ?: return@forEach)
            }
        }
        if (uids.isNotEmpty()) {
            OnlineStatusSocket.getInstance().queryOnlineStatus(uids)
        }
    }

    /**
     * Returns adapter entries from the first to the last visible position, with the end clamped to
     * the last index. Example: visible positions 4..9 with 8 items clamp to 4..7, so four entries
     * are returned.
     */
    private fun getShowAnchors(): List<DiscoverData>? {
        val startIndex = mLayoutManager.findFirstVisibleItemPosition()
        var endIndex = mLayoutManager.findLastVisibleItemPosition()
        if (endIndex >= mAdapter.itemCount) {
            endIndex = mAdapter.itemCount - 1
        }
        val datas = mAdapter.getAnchorDatas()
        if (datas.isEmpty()) {
            return null
        }
        // Before the layout reports visible positions, falls back to the first six items of the
        // list (all of a shorter list) instead of the visible range.
        if (startIndex < 0 || endIndex < 0) {
            return datas.take(if (datas.size <= 6) datas.size else 6)
        }
        return datas.slice(startIndex..endIndex)
    }

    override fun onPause() {
        super.onPause()
        isFrontVisible = false
    }

    override fun onResume() {
        super.onResume()
        isFrontVisible = true
        // Queries status on return to the front, since sync redraws were skipped while paused.
        refreshOnlineStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventDiscoverAutoRefresh) {
        // Reloads from page 1; if a load is in flight, isRequest drops this call.
        page = 1
        requestDiscoverData()
    }

    /**
     * 发现页 列表
     */
    private fun requestDiscoverData() {
        val region = regionCurrent ?: return
        val request = YiperApplication.getInstance().profileApi.getDiscoverList(page, 20, region.region_code)
        // -1 means the last page is already loaded.
        if (page == -1) {
            return
        }
        if (isRequest) {
            return
        }
        isRequest = true

        addDisposableObserve(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<DiscoverData>>?>() {
                override fun onResponse(rsp: CommonRsp<RspRecordsParams<DiscoverData>>?) {
                    // A non-zero code leaves both the list and page as they were.
                    if (rsp?.code == 0) {
                        val datas = ArrayList<DiscoverData>()
                        rsp.data.records?.forEach {
                            data->
                            datas.add(data)
                        }
                        // Page 1 replaces the whole list, including after refresh, block sync or
                        // region change. Any later page is appended. The reply's own page counts,
                        // since a dropped reload may have reset page meanwhile.
                        if (rsp.data.page == 1) {
                            mAdapter.setRefreshData(datas)
                        } else {
                            mAdapter.appendData(datas)
                        }
                        // Example: a reply for page 2 with has_more true sets page to 3. With
                        // has_more false it sets -1, and onEnd then turns load more off.
                        page = if (rsp.data.has_more) (rsp.data.page + 1) else -1 // 设置页码 规则
                    }
                }

                // Clears the busy flag and stops both refresh animations. An empty list shows the
                // empty view and disables load more; otherwise the visible range gets a status
                // query while the fragment is in front.
                override fun onEnd() {
                    super.onEnd()
                    isRequest = false
                    binding.refreshLayout.finishRefresh() // 关闭刷新
                    binding.refreshLayout.finishLoadMore() // 关闭加载
                    if (mAdapter.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showCommonEmptyView(binding.emptyContainer, R.drawable.yiper_drawable_ic_empty_common,
                            getString(R.string.yiper_string_no_data)
                        )
                    } else {
                        removeCommonEmptyView()
                        if (isFrontVisible) {
                            refreshOnlineStatus()
                        }
                        if (page == -1) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }))
    }

    /**
     * Banner 请求
     */
    private fun requestBannerData() {

        // Asks the configs API for the BANNER_LIST key; an error reply or an empty list leaves the
        // banner views untouched.
        addDisposableObserve(YiperApplication.getInstance().profileApi.getConfigs("BANNER_LIST")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<ConfigsBannerResp>>() {
                override fun onResponse(rsp: CommonRsp<ConfigsBannerResp>) {
                    if (isError(rsp)) {
                        return
                    }
                    rsp.data?.bannerList?.let {
                        if (it.isNotEmpty()) {
                            initBannerViews(it)
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                }
            }))
    }

    /**
     * 屏蔽、取消 屏蔽
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sync: YiperEventBlockSync) {
        // Block or unblock reloads from page 1 so the list reflects the change.
        page = 1
        requestDiscoverData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sync: YiperEventOnlineStatusSync) {
        val activity = activity
        // Skipped while scrolling or away from the front; the scroll-idle and resume paths query
        // again later.
        if (activity == null || activity.isFinishing || isOnScroll || !isFrontVisible) {
            return
        }
        val startIndex = mLayoutManager.findFirstVisibleItemPosition()
        val endIndex = mLayoutManager.findLastVisibleItemPosition()
        // Rebinds only the visible range, passing false as the payload. Example: positions 3..8
        // give a count of 6.
        mAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1, false)
    }

    private fun canVipRegion(): Boolean {
        // With regionCurrent null, the left side is null, so this is true only when the user's
        // region code is null too.
        val sameRegion = (regionCurrent?.region_code).equals(YiperApplication.getApplication().user.regionCode)
        val isVip = YiperApplication.getApplication().user.isVip
        // The region is open when it is the user's own region, when the user is VIP, or when it is
        // explicitly not VIP-only; a null regionCurrent makes the last test false.
        return sameRegion || isVip || (regionCurrent?.isVipOnly == false)
    }

    fun refreshRegion(region: RegionVO?) {
        // A null region falls back to one built from the user's region code, with blank strings
        // and 0 for the other fields.
        regionCurrent = region ?: RegionVO(YiperApplication.getApplication().user.regionCode, "", "", "", 0)
        refreshVipUI()
        // The last page of the previous region switched load-more off; the new region starts over.
        binding.refreshLayout.setEnableLoadMore(true)
        page = 1
        requestDiscoverData() // 重新请求数据
    }

    private fun refreshVipUI() {
        // An open region hides the prompt and tells the adapter entries can be seen; a locked one
        // shows the prompt instead.
        if (canVipRegion()) {
            binding.canVipLay.visibility = View.GONE
            mAdapter.refreshICanSee(true)
        } else {
            binding.canVipLay.visibility = View.VISIBLE
            mAdapter.refreshICanSee(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventVIPSuccess) {
        // A VIP purchase only re-checks the gate and updates the adapter flag; it does not reload
        // the list.
        refreshVipUI()
    }
}
