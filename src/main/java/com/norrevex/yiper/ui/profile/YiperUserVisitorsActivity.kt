/*
 * Shows the people who visited or liked the current user in a two-column staggered grid, loading
 * 20 records per page from the profile API and sending non-VIP users to a membership dialog
 * instead of a profile. The launch helper passes a count that seeds the title, onCreate inflates
 * the binding and then wires the views, which start the first load. The shared currPage field
 * drives paging: 1 replaces the list, a higher value appends, and -1 stops further requests. An
 * EventBus profile-change event redraws the list and re-checks whether the VIP cover should show.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserVisitor
import com.norrevex.yiper.data.event.YiperEventProfileUserInfoChanged
import com.norrevex.yiper.databinding.YiperLayoutActivityUserVisitorsBinding
import com.norrevex.yiper.ui.home.view.StaggeredDividerItemDecoration
import com.norrevex.yiper.ui.pay.YiperPayHandlerActivity
import com.norrevex.yiper.ui.profile.adapter.UserVisitorAdapter
import com.norrevex.http.ResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YiperUserVisitorsActivity : YiperActivity() {

    companion object {

        /**
         * The visitor_count extra is only used for the toolbar title until the server returns a
         * positive total.
         */
        @JvmStatic
        fun startVisitorsActivity(context: Context, visitCount: Int) {
            val intent = Intent(context,
                YiperUserVisitorsActivity::class.java)
            intent.putExtra("visitor_count", visitCount)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: YiperLayoutActivityUserVisitorsBinding
    private lateinit var mAdapter: UserVisitorAdapter
    /**
     * Next page to request, starting at 1; -1 means the server reported no more pages.
     */
    private var currPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YiperLayoutActivityUserVisitorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initViews()
    }

    private fun initData() {

    }

    private fun initViews() {
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        // A missing extra shows a count of 0 until the first response arrives.
        binding.toolbarTitle.text = getString(R.string.yiper_string_likes_you_count, intent.getIntExtra("visitor_count", 0))
        mAdapter = UserVisitorAdapter(this)
        binding.coverBg.setOnClickListener {
            GetMemberShipDialogActivity.launch(this, YiperPayHandlerActivity.FROM_ME_WHO_LIKE_ME_BECOME_VIP)
        }
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // With GAP_HANDLING_NONE the grid does not move items around to fill uneven column gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.visitorList.layoutManager = layoutManager
        binding.visitorList.adapter = mAdapter
        binding.visitorList.addItemDecoration(StaggeredDividerItemDecoration(this, 8f, 2))
        mAdapter.setOnItemClickListener { position, user ->
            toUserDetail(position, user)
        }

        // The pull gesture is turned off; the refresh listener still resets currPage to 1 so that
        // a refresh replaces the list instead of appending.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            currPage = 1
            loadUsersByType()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadUsersByType()
        }

        currPage = 1
        loadUsersByType()
    }

    private val isVip: Boolean
        get() = YiperApplication.getInstance().user.isVip

    /**
     * Requests currPage with a page size of 20; onSuccess chooses between replacing and appending
     * by checking whether currPage is 1.
     */
    private fun loadUsersByType() {
        // -1 marks that there are no more pages to load
        if (currPage == -1) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        // The requested page is captured because onSuccess overwrites currPage, for example to 2
        // after page 1, and onEnd still needs to know that this was the first page.
        val page = currPage
        addDisposableObserve(YiperApplication.getInstance().profileApi
            .fetchVisitors(currPage, 20)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object: ResponseObserver
            <CommonRsp<RspRecordsParams<UserVisitor>>>() {

                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<UserVisitor>>?) {
                    rsp?.let { realRsp ->
                        if (realRsp.code == 0) {
                            if (realRsp.data.total > 0) {
                                binding.toolbarTitle.text = getString(R.string.yiper_string_likes_you_count, realRsp.data.total)
                            }
                            if (currPage == 1) {
                                mAdapter.refreshData = realRsp.data.records
                            } else {
                                mAdapter.appendData(realRsp.data.records)
                            }

                            // For example, a response for page 3 with has_more set makes the next
                            // request page 4; without has_more, later load-more calls only close
                            // the indicator.
                            if (realRsp.data.has_more) {
                                currPage = realRsp.data.page+1
                            } else {
                                currPage = -1
                            }
                        }
                    }
                }

                // Closes both loading indicators and turns off load-more once currPage is -1.
                override fun onEnd() {
                    super.onEnd()

                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    if (currPage == -1) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }

                    // Only the first page decides between the empty view and the list, and an
                    // empty list also hides the membership cover.
                    if (page == 1) {
                        if (mAdapter.isEmpty) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            showCommonEmptyView(R.id.empty_container,
                                R.drawable.yiper_drawable_ic_empty_common,
                                getString(R.string.yiper_string_no_data))
                            binding.coverBg.visibility = View.GONE
                        } else {
                            removeCommonEmptyView()
                            // The cover overlays the list for non-VIP users, and tapping it opens
                            // the membership dialog.
                            binding.coverBg.visibility = if (isVip) View.GONE else View.VISIBLE
                        }
                    }
                }

            }))
    }

    private fun toUserDetail(pos: Int, data: Any?) {
        // VIP users can open any visitor, while non-VIP users can open only the item at position
        // 0; every other tap, and any item that is not a User, opens the membership dialog.
        if (data is User && (YiperApplication.getInstance().user.isVip || pos == 0)) {
            UserNavigator.openUserDetail(this, data.uid)
        } else {
            GetMemberShipDialogActivity.launch(this, YiperPayHandlerActivity.FROM_ME_WHO_LIKE_ME_BECOME_VIP)
        }
    }

    /**
     * Redraws the items and recomputes the cover after a profile change, so becoming VIP hides the
     * cover.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: YiperEventProfileUserInfoChanged?) {
        mAdapter.notifyDataSetChanged()
        binding.coverBg.visibility = if (isVip || mAdapter.isEmpty) View.GONE else View.VISIBLE
    }

}
