/*
 * Runnable whose run calls repeatStep on the NumberView given to create; it keeps no other state,
 * so posting the same instance again repeats the call.
 */
package com.elnotro.android.pei.views;

final class NumberViewDelayedRunnable implements Runnable {
  private final NumberView numberView;

  private NumberViewDelayedRunnable(NumberView numberView) {
    this.numberView = numberView;
  }

  public static Runnable create(NumberView numberView) {
    return new NumberViewDelayedRunnable(numberView);
  }

  @Override public void run() {
    this.numberView.repeatStep();
  }
}
