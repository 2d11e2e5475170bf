/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): the layout as seen by listeners. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed, boolean success);
}
