/*
 * Stateless click listener shared as one instance. It forwards every click, with its view, to the
 * static ErrorView.onContainerClicked.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ErrorBackClickListener implements View.OnClickListener {
  private static final ErrorBackClickListener INSTANCE = new ErrorBackClickListener();

  private ErrorBackClickListener() {
  }

  @Override public void onClick(View view) {
    ErrorView.onContainerClicked(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
