package com.norrevex.yiper.ui.feed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrevex.base.BaseApplication
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.FeedItem
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.databinding.YiperLayoutFragmentFeedListBinding
import com.norrevex.yiper.ui.feed.adapter.FeedAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The backend's feed, a page at a time. The refresh layout around the list (the one passed in, or
 * the nearest one it sits in) is finished after each answer, and loading more is switched off at
 * the last page.
 */
class FeedListFragment : YiperBindingFragment<YiperLayoutFragmentFeedListBinding>() {
    private var page = 1
    private var hasMore = true

    /** Made on first use, before the page shows: the feed page reads its gift flag on resume. */
    val mAdapter: FeedAdapter by lazy {
        val style = if (arguments?.getInt(KEY_TYPE) == TYPE_MAIN_PAGE) FeedAdapter.Companion.Style.MAIN_PAGE else FeedAdapter.Companion.Style.PROFILE
        FeedAdapter(activity ?: BaseApplication.getAppContext(), style)
    }

    /** The number of feeds in the list. */
    val displayFeedCount: Int
        get() = mAdapter.itemCount

    override fun initFragmentLayout() {
        mAdapter.context = requireActivity()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        load(1, null)
    }

    fun refresh(refreshLayout: RefreshLayout?) = load(1, refreshLayout)

    fun loadMore(refreshLayout: RefreshLayout?) = load(page + 1, refreshLayout)

    private fun load(next: Int, refreshLayout: RefreshLayout?) {
        addDisposableObserve(
            YiperApplication.getInstance().profileApi.getFeeds(next, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<FeedItem>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<FeedItem>>) {
                        val data = rsp.data
                        if (rsp.code != 0 || data == null) return ToastUtils.show(rsp.msg)
                        page = next
                        hasMore = data.has_more
                        if (next == 1) mAdapter.setRefreshData(data.records?.toMutableList()) else mAdapter.appendData(data.records?.toMutableList())
                    }

                    override fun onFailure(msg: String) = ToastUtils.show(msg)

                    override fun onEnd() {
                        val layout = refreshLayout ?: enclosingRefreshLayout() ?: return
                        layout.finishRefresh()
                        layout.finishLoadMore()
                        layout.setEnableLoadMore(hasMore)
                    }
                })
        )
    }

    private fun enclosingRefreshLayout(): RefreshLayout? {
        var parent = view?.parent
        while (parent != null && parent !is RefreshLayout) parent = parent.parent
        return parent as RefreshLayout?
    }

    companion object {
        const val TYPE_MAIN_PAGE = 100
        private const val KEY_TYPE = "type"
        private const val PAGE_SIZE = 10

        /** type: TYPE_MAIN_PAGE for the feed tab (owner header and buttons shown). */
        @JvmStatic
        fun newInstance(type: Int) = FeedListFragment().apply { arguments = Bundle().apply { putInt(KEY_TYPE, type) } }
    }
}
