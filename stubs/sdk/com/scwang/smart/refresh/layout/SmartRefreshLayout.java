// Stand-in for SmartRefreshLayout: the served AARs (2.0.x, 2.1.0) are built on the old support
// library (android.support.v4), so they do not work with androidx. Pull to refresh is androidx's
// SwipeRefreshLayout; load-more fires when a RecyclerView child can scroll no further down.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener onRefresh;
    private OnLoadMoreListener onLoadMore;
    private boolean enableLoadMore = true;
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout layout);
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefresh = listener;
        super.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMore = listener;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loading = false;
    }

    /** Shows the header and refreshes as a pull would. */
    public boolean autoRefresh() {
        if (!isEnabled() || onRefresh == null) return false;
        setRefreshing(true);
        onRefresh.onRefresh();
        return true;
    }

    /** Loads more as reaching the end would, unless switched off or already loading. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || onLoadMore == null) return false;
        loading = true;
        onLoadMore.onLoadMore(this);
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }
}
