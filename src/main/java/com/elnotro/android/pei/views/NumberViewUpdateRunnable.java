/*
 * Runnable tied to one NumberView. Each run calls its repeatStep once, and the view stays strongly
 * referenced.
 */
package com.elnotro.android.pei.views;

final class NumberViewUpdateRunnable implements Runnable {
  private final NumberView view;

  private NumberViewUpdateRunnable(NumberView view) {
    this.view = view;
  }

  @Override public void run() {
    view.repeatStep();
  }

  public static Runnable create(NumberView view) {
    return new NumberViewUpdateRunnable(view);
  }
}
