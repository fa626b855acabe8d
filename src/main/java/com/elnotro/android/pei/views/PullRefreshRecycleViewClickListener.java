/*
 * Click listener bound to one PullRefreshRecycleView through the static create factory, the only
 * way to build it since the constructor is private.
 */
package com.elnotro.android.pei.views;

import android.view.View;

/**
 * Routes clicks to the owning PullRefreshRecycleView's showLoading.
 */
final class PullRefreshRecycleViewClickListener implements View.OnClickListener {
  /**
   * Fixed at creation; the clicked view itself is what gets passed along.
   */
  private final PullRefreshRecycleView recycleView;

  private PullRefreshRecycleViewClickListener(PullRefreshRecycleView recycleView) {
    this.recycleView = recycleView;
  }

  public static View.OnClickListener create(PullRefreshRecycleView recycleView) {
    return new PullRefreshRecycleViewClickListener(recycleView);
  }

  @Override public void onClick(View view) {
     recycleView.showLoading(view);
  }
}
