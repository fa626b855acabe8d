/*
 * Stateless click listener shared as one instance. It forwards every click, with its view, to the
 * static ErrorView.onRetryClicked.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ErrorRetryClickListener implements View.OnClickListener {
  private static final ErrorRetryClickListener INSTANCE = new ErrorRetryClickListener();

  private ErrorRetryClickListener() {
  }

  @Override public void onClick(View view) {
    ErrorView.onRetryClicked(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
