/*
 * Stateless click listener shared as one instance. It forwards every click, with its view, to the
 * static NoContentView.onRetryClicked.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NoContentRetryClickListener implements View.OnClickListener {
  private static final NoContentRetryClickListener INSTANCE = new NoContentRetryClickListener();

  private NoContentRetryClickListener() {
  }

  @Override public void onClick(View view) {
    NoContentView.onRetryClicked(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
