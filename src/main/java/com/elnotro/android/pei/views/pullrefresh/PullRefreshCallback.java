/*
 * SwipeRefreshLayout's refresh listener under this package's name, so implementations go straight
 * to setOnRefreshListener.
 */
package com.elnotro.android.pei.views.pullrefresh;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Told when the user has pulled a PullToRefreshView far enough to refresh.
 */
public interface PullRefreshCallback extends SwipeRefreshLayout.OnRefreshListener {

    @Override
    void onRefresh();
}
