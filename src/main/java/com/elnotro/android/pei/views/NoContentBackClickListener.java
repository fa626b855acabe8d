/*
 * Stateless click listener shared as one instance. It forwards every click, with its view, to the
 * static NoContentView.onContainerClicked.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NoContentBackClickListener implements View.OnClickListener {
  private static final NoContentBackClickListener INSTANCE = new NoContentBackClickListener();

  private NoContentBackClickListener() {
  }

  @Override public void onClick(View view) {
    NoContentView.onContainerClicked(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
