/*
 * Passes each MotionEvent and its view to NumberView.onRepeatStop; Android treats a true result as
 * consumed and then skips the view's default touch handling, such as click detection.
 */
package com.elnotro.android.pei.views;

import android.view.MotionEvent;
import android.view.View;

final class NumberViewTouchHandler implements View.OnTouchListener {
  private final NumberView numberView;

  private NumberViewTouchHandler(NumberView numberView) {
    this.numberView = numberView;
  }

  public static View.OnTouchListener create(NumberView numberView) {
    return new NumberViewTouchHandler(numberView);
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    return this.numberView.onRepeatStop(view, motionEvent);
  }
}
