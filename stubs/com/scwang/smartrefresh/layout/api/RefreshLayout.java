// Stand-in for SmartRefreshLayout 1.x RefreshLayout (not served): what a refresh/load-more callback may finish.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
