/*
 * Runnable bound to a NumberView through create; running it invokes that view's repeatStep, with
 * no state of its own.
 */
package com.elnotro.android.pei.views;

final class NumberViewResetRunnable implements Runnable {
  private final NumberView numberView;

  private NumberViewResetRunnable(NumberView numberView) {
    this.numberView = numberView;
  }

  public static Runnable create(NumberView numberView) {
    return new NumberViewResetRunnable(numberView);
  }

  @Override public void run() {
    this.numberView.repeatStep();
  }
}
