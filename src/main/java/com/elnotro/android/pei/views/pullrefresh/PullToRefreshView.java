/*
 * Adds only SwipeRefreshLayout's two constructors. The two-argument one is what layout inflation
 * calls, so the view can be declared in XML.
 */
package com.elnotro.android.pei.views.pullrefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-down-to-refresh container around one scrolling child, done by the support library's
 * SwipeRefreshLayout: setOnRefreshListener, setRefreshing and setEnabled as there.
 */
public class PullToRefreshView extends SwipeRefreshLayout {

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
