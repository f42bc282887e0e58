/*
 * Shows the users returned by getLikedUsers in a two-column grid, fetching 20 per request. The
 * page field carries the paging state: 1 starts a fresh load, each reply sets it to the next page,
 * and -1 marks the last page and blocks further requests. Resume and pull-to-refresh reset it to
 * 1, while load-more requests whatever page is stored. When each request ends, onEnd stops both
 * refresh indicators and switches between the grid and an empty view.
 */
package com.norrevex.yiper.ui.home.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperBindingFragment
import com.norrevex.yiper.data.CollectAnchorData
import com.norrevex.yiper.data.DiscoverData
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.User
import com.norrevex.yiper.databinding.YiperLayoutFragmentLikedBinding
import com.norrevex.yiper.ui.home.AnchorAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class LikedFragment : YiperBindingFragment<YiperLayoutFragmentLikedBinding>() {
    lateinit var mAdapter: AnchorAdapter
    /**
     * Next page to request, or -1 once a reply reports no more.
     */
    var page: Int = 1
    var fromType: Int = 0

    override fun initFragmentLayout() {
        mAdapter = AnchorAdapter(requireActivity(),true)
        // Two vertical spans; the decoration below treats spanIndex as either 0 or 1.
        val layoutManager = GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = layoutParams.spanIndex
                // Splits an 8dp gap between the columns, half on each side. In other locales
                // column 0 gets 4dp on its right and column 1 gets 4dp on its left; for Arabic the
                // sides swap. dp2px(8f)/2 is integer division, so an odd pixel count loses one
                // pixel.
                if (spanIndex % 2 == 0) {
                    if (Locale.getDefault().language == "ar") {
                        outRect.left = dp2px(8f)/2
                    } else {
                        outRect.right = dp2px(8f)/2
                    }
                } else {
                    if (Locale.getDefault().language == "ar") {
                        outRect.right = dp2px(8f)/2
                    } else {
                        outRect.left = dp2px(8f)/2
                    }
                }
                // Every item in either column gets a full 8dp below it as the row gap.
                outRect.bottom = dp2px(8f)
            }
        })
        mAdapter.onItemClickListener = { _, data -> onUserClick(data) }
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            // Load-more is re-enabled because onEnd may have turned it off after an empty list or
            // the last page.
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            page = 1
            requestLikedUsers()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Uses the page stored by the previous reply; after the last page this is -1, and the
            // request returns at once.
            requestLikedUsers()
        }
    }

    /**
     * Reloads from page 1 on every resume, so the list is fetched again whenever the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Re-enabled first, because an earlier onEnd may have disabled it.
        binding.refreshLayout.setEnableLoadMore(true)
        page = 1
        requestLikedUsers()
    }

    private fun onUserClick(data: Any){
        when(data){
            is User -> {
                UserNavigator.openProfile(context, data.uid)
            }
            is CollectAnchorData -> {
                activity
            }
        }
    }


    private fun requestLikedUsers() {
        // -1 means the last page was already received; only a refresh or resume clears it.
        if (page == -1) return
        addDisposableObserve(
            YiperApplication.getInstance().profileApi.getLikedUsers(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<User>>>() {
                    override fun onNext(response: CommonRsp<RspRecordsParams<User>>) {
                        if (response == null) return
                        if (response.code == 0) {
                            // Each record is wrapped in DiscoverData for the adapter; a null
                            // records list yields an empty page.
                            val discoverDatas: MutableList<DiscoverData> = ArrayList()
                            response.data.records?.forEach {
                                discoverDatas.add(DiscoverData(it))
                            }
                            // Page 1 replaces the adapter's data; later pages append. The reply's
                            // own page counts, since a resume or refresh may reset page meanwhile.
                            if (response.data.page == 1) {
                                mAdapter.setRefreshData(discoverDatas)
                            } else {
                                mAdapter.appendData(discoverDatas)
                            }
                            // Example: a reply for page 3 with has_more true sets page to 4. With
                            // has_more false it sets -1, and loading stops until a refresh or
                            // resume sets page back to 1.
                            page = if (response.data.has_more) response.data.page + 1 else -1
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Both indicators are finished, whichever one started the request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // An empty adapter disables load-more and shows the empty view. Otherwise
                        // the empty view is removed, and load-more stays on until page becomes -1.
                        if (mAdapter.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)

                            showCommonEmptyView(binding.emptyContainer,
                                R.drawable.yiper_drawable_ic_empty_common,
                                getString(R.string.yiper_string_no_data))
                        } else {
                            removeCommonEmptyView()
                            if (page == -1) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                })
        )
    }
}
