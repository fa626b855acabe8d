/*
 * Click listener tied to one NumberView that routes every click to its onMinusClick. The field
 * shares the parameter's name, hence this.view.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NumberViewClickListener implements View.OnClickListener {
  private final NumberView view;

  private NumberViewClickListener(NumberView view) {
    this.view = view;
  }

  @Override public void onClick(View view) {
    this.view.onMinusClick(view);
  }

  public static View.OnClickListener create(NumberView view) {
    return new NumberViewClickListener(view);
  }
}
