/*
 * Click listener that forwards each click, with its view, to onAddClick on the NumberView passed
 * to create; the private constructor leaves create as the only way to build one.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NumberViewClickListener2 implements View.OnClickListener {
  private final NumberView numberView;

  private NumberViewClickListener2(NumberView numberView) {
    this.numberView = numberView;
  }

  public static View.OnClickListener create(NumberView numberView) {
    return new NumberViewClickListener2(numberView);
  }

  @Override public void onClick(View ignored) {
    this.numberView.onAddClick(ignored);
  }
}
