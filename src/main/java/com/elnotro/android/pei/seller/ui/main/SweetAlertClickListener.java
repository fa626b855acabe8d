package com.elnotro.android.pei.seller.ui.main;

/**
 * Dialog click listener that hands the pressed dialog to the activity to dismiss it and close the
 * activity.
 */
final class SweetAlertClickListener implements cn.pedant.SweetAlert.e {
  private final MainActivity activity;

  private SweetAlertClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(cn.pedant.SweetAlert.d dialog) {
    activity.dismissAndFinish(dialog);
  }

  public static cn.pedant.SweetAlert.e create(MainActivity activity) {
    return new SweetAlertClickListener(activity);
  }
}
