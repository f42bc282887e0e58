/*
 * Builds its title and list in code, then loads page one; scrolling to the end loads the next
 * page. The loading and hasMore flags keep at most one request in flight and stop requests after
 * the last page. Each response either replaces the list (first page) or appends to it.
 */
package com.norrevex.yiper.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.UserAccountTrans
import com.norrevex.yiper.ui.profile.adapter.EarningsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The coin account's transactions, newest first, 20 a page; the next page loads when the list is
 * scrolled to its end. No transactions shows the empty view.
 */
class TransactionsActivity : YiperActivity() {
    private lateinit var adapter: EarningsAdapter
    private lateinit var listContainer: FrameLayout
    /**
     * The last page the backend returned; it is 0 before any load, so the first request asks for
     * page 1.
     */
    private var page = 0
    private var hasMore = true
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EarningsAdapter(this)
        val list = RecyclerView(this)
        list.id = R.id.trans_list
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom; onScrolled also fires after
                // layout changes, so a first page that fits the screen can ask for the next one at
                // once.
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        listContainer = FrameLayout(this).apply { addView(list) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply {
                setText(R.string.yiper_string_transactions)
                textSize = 18f
                setPadding(48, 48, 48, 24)
            })
            // Zero height with weight 1 lets the list fill whatever space the title leaves.
            addView(listContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        loadPage()
    }

    private fun loadPage() {
        if (loading || !hasMore) return
        loading = true
        // Asks for page + 1 with 20 rows, e.g. page 2 after page 1.
        addDisposableObserve(YiperApplication.getInstance().profileApi.getAccountTrans(1, page + 1, 20)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResponseObserver<CommonRsp<RspRecordsParams<UserAccountTrans>>>() {
                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<UserAccountTrans>>) {
                    val data = rsp.data
                    // A failed code changes nothing; loading is cleared in onEnd, so the next
                    // scroll retries the same page.
                    if (rsp.code != 0 || data == null) return
                    if (data.page <= 1) adapter.setRefreshData(data.records) else adapter.appendData(data.records)
                    // The page number comes from the response, not from the request.
                    page = data.page
                    hasMore = data.has_more
                    // The empty view shows only when the adapter holds no rows after the response.
                    if (adapter.itemCount == 0) {
                        showCommonEmptyView(listContainer, R.drawable.yiper_drawable_ic_empty_common, getString(R.string.yiper_string_no_transactions))
                    }
                }

                override fun onEnd() {
                    loading = false
                }
            }))
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TransactionsActivity::class.java))
        }
    }
}
