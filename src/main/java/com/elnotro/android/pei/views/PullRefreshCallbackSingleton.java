/*
 * One shared PullRefreshCallback, created when the class loads, whose onRefresh calls the static
 * PullRefreshRecycleView.requestRefresh; it holds no state, so all callers can share the instance.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.views.pullrefresh.PullRefreshCallback;

final class PullRefreshCallbackSingleton implements PullRefreshCallback {
  private static final PullRefreshCallbackSingleton instance = new PullRefreshCallbackSingleton();

  private PullRefreshCallbackSingleton() {
  }

  public static PullRefreshCallback getInstance() {
    return PullRefreshCallbackSingleton.instance;
  }

  @Override public void onRefresh() {
    PullRefreshRecycleView.requestRefresh();
  }
}
