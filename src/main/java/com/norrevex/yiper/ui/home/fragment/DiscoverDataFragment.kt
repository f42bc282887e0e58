/*
 * Shows a paged two-column staggered grid of discover cards for one region, with an optional
 * banner card and live online status for the user cards on screen. initFragmentLayout reads the
 * region argument, starts the banner request when the region is the user's own, builds the adapter
 * and asks for page one. Refresh and load-more both go through requestDiscoverData, which shares
 * page and isLoading as paging state. After a load, on resume and when scrolling stops,
 * refreshOnlineStatus sends the visible user ids over the socket, caches the replies in the
 * application and redraws. EventBus events redraw the visible rows on a status sync and re-check
 * VIP visibility after a purchase.
 */
package com.norrevex.yiper.ui.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.auvchat.proto.club9.Club9Common
import com.norrevex.base.BaseApplication
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ParseUtils
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.CollectAnchorData
import com.norrevex.yiper.data.ConfigsBannerResp
import com.norrevex.yiper.data.DiscoverData
import com.norrevex.yiper.data.OnlineStatus
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventOnlineStatusSync
import com.norrevex.yiper.data.event.YiperEventVIPSuccess
import com.norrevex.yiper.databinding.YiperLayoutFragmentDiscoverDataBinding
import com.norrevex.yiper.socket.OnlineStatusRequest
import com.norrevex.yiper.socket.rsp.SocketCommonObserver
import com.norrevex.yiper.socket.rsp.SocketRsp
import com.norrevex.yiper.ui.home.AnchorAdapter
import com.norrevex.yiper.ui.home.YiperAnchorSpecialityCollectActivity
import com.norrevex.yiper.ui.home.view.StaggeredDividerItemDecoration
import com.norrevex.yiper.ui.profile.GetMemberShipDialogActivity
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverDataFragment : YiperBindingFragment<YiperLayoutFragmentDiscoverDataBinding>() {
    /**
     * manager and mAdapter are lateinit and only set in initFragmentLayout, so onResume and the
     * event handlers depend on that having run first.
     */
    lateinit var manager: StaggeredGridLayoutManager
    lateinit var mAdapter: AnchorAdapter
    /**
     * Next page to request: 1 starts over, and -1 means the last reply had has_more false.
     */
    var page = 1
    /**
     * Set while a list request is in flight and cleared in its onEnd, so overlapping refresh or
     * load-more triggers are dropped.
     */
    var isLoading = false
    private var region: RegionVO? = null
    /**
     * True while the list is not idle; status sync events skip their redraw during a scroll.
     */
    private var isOnScroll = false
    /**
     * Banner card built from the config reply; it is placed either by the banner request's onEnd
     * or by the page-one branch of requestDiscoverData, whichever finishes last.
     */
    private var bannerDiscover: DiscoverData? = null


    companion object {
        @JvmStatic
        fun newInstance(region: RegionVO?): DiscoverDataFragment {
            // The region, which may be null, is stored under the "region" key that
            // initFragmentLayout reads back; with no region, requests fall back to the user's own
            // regionCode.
            return DiscoverDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("region", region)
                }
            }
        }
    }


    override fun initFragmentLayout() {
        region = arguments?.getParcelable("region")
        if (region?.region_code == YiperApplication.getApplication().user.regionCode) {
            requestBannerData()
        }
        // The adapter must exist before initRecyclerView attaches it, and the iCanSee flag tells
        // it whether cards are locked.
        mAdapter = AnchorAdapter(requireActivity(), iCanSee())
        initRecyclerView()
        mAdapter.onItemClickListener = { _, item -> onUserClick(item) }
        page = 1
        requestDiscoverData()
    }

    /**
     * False only when the region is marked VIP-only and the user is not VIP; a null region or a
     * null isVipOnly counts as open.
     */
    private fun iCanSee(): Boolean {
        return region?.isVipOnly != true || YiperApplication.getApplication().user.isVip
    }

    private fun initRecyclerView() {
        // GAP_HANDLING_NONE stops the manager from moving items between spans by itself, which is
        // why spans are re-assigned by hand once scrolling goes idle.
        manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(StaggeredDividerItemDecoration(context, 8F, 2))
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle is the point where the visible range is stable, so online status is fetched
                // only then rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    manager.invalidateSpanAssignments()
                    isOnScroll = false
                    refreshOnlineStatus()
                } else {
                    isOnScroll = true
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    /**
     * User cards open the profile, or the membership dialog when the region is locked; collection
     * cards open the collection screen; any other item type is ignored.
     */
    private fun onUserClick(item: Any) {
        if (item is User) {
            if (iCanSee()) {
                UserNavigator.openUserDetail(context, item)
            } else {
                GetMemberShipDialogActivity.launch(requireActivity(), YiperPayHandlerActivity.FROM_REGION, 3)
            }
        } else if (item is CollectAnchorData) {
            activity?.let {
                YiperAnchorSpecialityCollectActivity.start(it, item)
            }
        }
    }

    fun refreshData() {
        // Load-more may have been switched off by an empty result; a refresh turns it back on.
        binding.refreshLayout.setEnableLoadMore(true)
        page = 1
        requestDiscoverData()
    }

    fun loadMoreData() {
        requestDiscoverData()
    }

    private fun requestBannerData() {
        // Runs alongside the first list request. If the list is already filled when this ends,
        // onEnd inserts the banner; if the banner arrives first, the page-one branch places it
        // instead.
        addDisposableObserve(
            YiperApplication.getInstance().profileApi.getConfigs("BANNER_LIST")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<ConfigsBannerResp>>() {
                    override fun onSuccess(resp: CommonRsp<ConfigsBannerResp>) {
                        if (!isError(resp)) {
                            resp.data?.bannerList?.let { bannerList ->
                                if (bannerList.isNotEmpty()) {
                                    bannerDiscover = DiscoverData(bannerList = bannerList)
                                }
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        bannerDiscover?.let {
                            if (!mAdapter.isEmpty()) {
                                mAdapter.insertData(it)
                            }
                        }
                    }
                })
        )
    }

    private fun requestDiscoverData() {
        // The call is built before the checks but only subscribed when neither the -1 guard nor
        // isLoading stops it; each page holds 20 items.
        val call = YiperApplication.getInstance().profileApi.getDiscoverList(
            page, 20, region?.region_code ?: YiperApplication.getApplication().user.regionCode
        )
        // -1 marks the last page as reached (set below when has_more is false), so load-more only
        // closes its footer until refreshData resets page to 1.
        if (page == -1) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        if (isLoading) return
        isLoading = true
        addDisposableObserve(
            call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<DiscoverData>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<DiscoverData>>?) {
                        if (rsp != null) {
                            if (rsp.code == 0) {
                                // The reply's own page tells page one, since a dropped refresh may
                                // have reset page meanwhile.
                                if (rsp.data.page == 1) {
                                    run {
                                        val records = rsp.data.records
                                        if (records != null && records.isNotEmpty()) {
                                            bannerDiscover?.let {
                                                // Index 1 puts the banner after the first card, for
                                                // example [a, b, c] becomes [a, banner, b, c]; an
                                                // empty or null first page gets no banner.
                                                records.add(1, it)
                                            }
                                        }
                                        // An empty first page clears the old cards too.
                                        mAdapter.setRefreshData(records)
                                    }
                                } else {
                                    mAdapter.appendData(rsp.data.records)
                                }
                                // A reply for page 3 with has_more true sets page to 4; with
                                // has_more false it sets -1.
                                page = if (rsp.data.has_more) rsp.data.page + 1 else -1
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        isLoading = false
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // An empty list after any load turns load-more off and shows the empty
                        // view; otherwise the empty view is removed and, when this fragment is in
                        // front, the online status of the visible cards is refreshed.
                        if (mAdapter.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            showCommonEmptyView(
                                binding.emptyContainer,
                                R.drawable.yiper_drawable_ic_empty_common,
                                getString(R.string.yiper_string_no_data)
                            )
                        } else {
                            if (isFrontFragment) {
                                refreshOnlineStatus()
                            }
                            removeCommonEmptyView()
                        }
                    }
                })
        )
    }

    /**
     * 调用场景: 加载完成、页面恢复、滚动停止时
     */
    private fun refreshOnlineStatus() {
        if (mAdapter.isEmpty()) return
        if (!BaseApplication.isActive()) return

        val firstPosition = findFirstPosition()
        val lastPosition = findLastPosition(false)

        val anchorDatas = mAdapter.getAnchorDatas()
        if (anchorDatas.isEmpty()) return

        if (firstPosition < 0 || lastPosition < 0) return //边界判断
        // The layout positions are used directly as indexes into getAnchorDatas, so the range
        // follows the adapter's own ordering.
        val visibleRange = firstPosition..lastPosition

        val uids = ArrayList<Long>()
        anchorDatas.slice(visibleRange).forEach {
            // Only type 1 entries that carry a user add an id; banners and other card types are
            // skipped.
            if (it.type == 1) {
                it.user?.let { user ->
                    uids.add(user.uid)
                }
            }
        }
        if (uids.isEmpty()) return

        addDisposableObserve(
            OnlineStatusRequest.request(uids).subscribeOn(Schedulers.io())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(resp: SocketRsp) {
                    val userOnlineTimesList =
                        resp.getRsp(Club9Common.GetUserOnlineTimeRsp::class.java)?.onlineTimesList ?: return

                    // A single OnlineStatus is reused as the converter, and each reply entry adds
                    // the result of convertStatus to the list.
                    ArrayList<OnlineStatus>().apply {
                        val onlineStatus = OnlineStatus()
                        for (onlineTimes in userOnlineTimesList) {
                            add(onlineStatus.convertStatus(onlineTimes))
                        }
                    }.apply {
                        if (isNotEmpty()) {
                            // The subscription runs on the io scheduler without observeOn, so the
                            // cache update and the adapter notify are posted to the main thread
                            // here.
                            ParseUtils.runOnMainThread {
                                cacheAndNotify(this, this@DiscoverDataFragment)
                            }
                        }
                    }
                }

                // The application cache is updated before notifyDataSetChanged so that the rebound
                // cards read the new statuses.
                private fun cacheAndNotify(datas: ArrayList<OnlineStatus>, fragment: DiscoverDataFragment) {
                    //缓存用来展示
                    YiperApplication.getApplication().updateOnlineStatuses(datas)
                    //通知刷新
                    fragment.mAdapter.notifyDataSetChanged()
                }

            })
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventOnlineStatusSync?) {
        // Redraws only the rows on screen, and does nothing while scrolling, while the fragment is
        // not in front, or when the activity is gone or finishing.
        val currentActivity = activity
        if (currentActivity == null || currentActivity.isFinishing) return
        if (isOnScroll) return
        if (!isFrontFragment) return
        val firstPosition = findFirstPosition()
        val lastPosition = findLastPosition(false)
        // With first 4 and last 9 this redraws 6 items starting at position 4, passing false as
        // the payload.
        mAdapter.notifyItemRangeChanged(
            firstPosition,
            lastPosition - firstPosition + 1,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen re-fetches statuses that may have gone stale while it was
        // hidden.
        if (isFrontFragment && !mAdapter.isEmpty())
            refreshOnlineStatus()
    }

    private fun findFirstPosition(): Int {
        val intArray = IntArray(2)
        // The array has one entry per span (two here); the lowest visible entry is used as the
        // first position, and span 0's entry when no span shows an item.
        val firstVisibleItemPositions = manager.findFirstVisibleItemPositions(intArray)
        return if (firstVisibleItemPositions != null && firstVisibleItemPositions.isNotEmpty())
            // Spans reporting [-1, 5] give 5. Spans reporting [-1, -1] give -1, which makes
            // refreshOnlineStatus return at its boundary check.
            firstVisibleItemPositions.filter { it >= 0 }.minOrNull() ?: firstVisibleItemPositions[0]
        else 0
    }

    private fun findLastPosition(fullVisibleOnly: Boolean): Int {
        val intArray = IntArray(2)
        // fullVisibleOnly picks completely visible items only; both callers pass false, so partly
        // visible cards are included.
        val lastVisibleItemPositions: IntArray = if (fullVisibleOnly)
            manager.findLastCompletelyVisibleItemPositions(intArray)
        else manager.findLastVisibleItemPositions(intArray)
        return findMax(lastVisibleItemPositions)
    }

    private fun findMax(lastVisibleItemPositions: IntArray): Int {
        // Starts from span 0's entry and keeps the largest, for example [7, 8] gives 8, so the
        // range ends at the lowest card shown in either column.
        var maxPosition = lastVisibleItemPositions[0]
        for (i in lastVisibleItemPositions) { //找到数组中最大的位置
            if (i > maxPosition) {
                maxPosition = i
            }
        }
        return maxPosition
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventVIPSuccess?) {
        // 当前用户开通VIP
        // After a VIP purchase, VIP-only regions become visible without reloading the list.
        mAdapter.refreshICanSee(iCanSee())
    }

}
