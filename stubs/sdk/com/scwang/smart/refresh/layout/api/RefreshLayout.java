// Stand-in for SmartRefreshLayout's RefreshLayout interface (the served 2.1.0 is built on the old
// support library and cannot load next to androidx): what the listeners are handed.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
