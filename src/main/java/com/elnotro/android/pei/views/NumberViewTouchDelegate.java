/*
 * Touch listener that sends every touch event, with its view, to NumberView.onRepeatStop and
 * returns that result; a true return consumes the event and keeps it from the view's own touch
 * handling.
 */
package com.elnotro.android.pei.views;

import android.view.MotionEvent;
import android.view.View;

final class NumberViewTouchDelegate implements View.OnTouchListener {
  private final NumberView numberView;

  private NumberViewTouchDelegate(NumberView numberView) {
    this.numberView = numberView;
  }

  public static View.OnTouchListener create(NumberView numberView) {
    return new NumberViewTouchDelegate(numberView);
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    return this.numberView.onRepeatStop(view, motionEvent);
  }
}
