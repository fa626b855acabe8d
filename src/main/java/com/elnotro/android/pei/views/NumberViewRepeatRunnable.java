/*
 * Runnable wrapping one NumberView; run calls its repeatStep and nothing else, so what happens
 * depends on that method.
 */
package com.elnotro.android.pei.views;

final class NumberViewRepeatRunnable implements Runnable {
  private final NumberView numberView;

  private NumberViewRepeatRunnable(NumberView numberView) {
    this.numberView = numberView;
  }

  public static Runnable create(NumberView numberView) {
    return new NumberViewRepeatRunnable(numberView);
  }

  @Override public void run() {
    this.numberView.repeatStep();
  }
}
