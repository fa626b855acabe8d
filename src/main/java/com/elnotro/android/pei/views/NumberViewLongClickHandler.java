/*
 * Forwards every long click to NumberView.onLongClick and passes its boolean back to Android,
 * where true consumes the press and suppresses the ordinary click on release.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class NumberViewLongClickHandler implements View.OnLongClickListener {
  private final NumberView numberView;

  private NumberViewLongClickHandler(NumberView numberView) {
    this.numberView = numberView;
  }

  public static View.OnLongClickListener create(NumberView numberView) {
    return new NumberViewLongClickHandler(numberView);
  }

  @Override public boolean onLongClick(View ignored) {
    return this.numberView.onLongClick(ignored);
  }
}
