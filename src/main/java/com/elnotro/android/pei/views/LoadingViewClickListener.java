/*
 * Click listener bound to one LoadingView. It passes each click, with the clicked view, to that
 * view's handleClick, and instances come only from create.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class LoadingViewClickListener implements View.OnClickListener {
  private final LoadingView loadingView;

  private LoadingViewClickListener(LoadingView loadingView) {
    this.loadingView = loadingView;
  }

  @Override
  public void onClick(View view) {
    loadingView.handleClick(view);
  }

  public static View.OnClickListener create(LoadingView loadingView) {
    return new LoadingViewClickListener(loadingView);
  }
}
