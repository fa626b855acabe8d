/*
 * Long-click listener that hands each long click to NumberView.onLongClick and returns its result;
 * a true return marks the press as consumed, so Android does not also deliver a normal click.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NumberViewLongClickDelegate implements View.OnLongClickListener {
  private final NumberView numberView;

  private NumberViewLongClickDelegate(NumberView numberView) {
    this.numberView = numberView;
  }

  public static View.OnLongClickListener create(NumberView numberView) {
    return new NumberViewLongClickDelegate(numberView);
  }

  @Override public boolean onLongClick(View ignored) {
    return this.numberView.onLongClick(ignored);
  }
}
