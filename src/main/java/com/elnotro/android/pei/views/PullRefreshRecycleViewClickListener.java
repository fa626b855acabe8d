package com.elnotro.android.pei.views;

import android.view.View;

/**
 * Routes clicks to PullRefreshRecycleView.dispatchClick together with the owning view.
 */
final class PullRefreshRecycleViewClickListener implements View.OnClickListener {
  private final PullRefreshRecycleView recycleView;

  private PullRefreshRecycleViewClickListener(PullRefreshRecycleView recycleView) {
    this.recycleView = recycleView;
  }

  public static View.OnClickListener create(PullRefreshRecycleView recycleView) {
    return new PullRefreshRecycleViewClickListener(recycleView);
  }

  @Override public void onClick(View view) {
     PullRefreshRecycleView.dispatchClick(recycleView, view);
  }
}
