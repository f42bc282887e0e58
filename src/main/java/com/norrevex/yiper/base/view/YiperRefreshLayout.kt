package com.norrevex.yiper.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull down to refresh, and load more when the list inside is scrolled on past its end. Each
 * listener runs once until finishRefresh / finishLoadMore; either can be switched off.
 */
class YiperRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: () -> Unit = {}
    private var refreshEnabled = true
    private var loadMoreEnabled = true
    private var loadingMore = false

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
        super.setOnRefreshListener(listener)
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    fun setEnableRefresh(enable: Boolean) {
        refreshEnabled = enable
    }

    fun isEnableRefresh() = refreshEnabled

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
    }

    fun isEnableLoadMore() = loadMoreEnabled

    /** Refreshes as if pulled down. */
    fun autoRefresh() {
        if (!refreshEnabled || isRefreshing) return
        isRefreshing = true
        refreshListener?.onRefresh()
    }

    /** Loads more as if scrolled past the end. */
    fun autoLoadMore() {
        if (!loadMoreEnabled || loadingMore) return
        loadingMore = true
        loadMoreListener()
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun finishLoadMore() {
        loadingMore = false
    }

    override fun canChildScrollUp(): Boolean = !refreshEnabled || scrollingChild(this)?.canScrollVertically(-1) == true

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        if (dyUnconsumed > 0) autoLoadMore()
    }

    private fun scrollingChild(view: View): View? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { scrollingChild(view.getChildAt(it)) }
        else -> null
    }
}
