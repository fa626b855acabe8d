/*
 * A SweetAlertDialog click listener that forwards the clicked dialog to
 * MainActivity.dismissAndFinish. It holds a strong reference to the activity for as long as the
 * listener itself is referenced.
 */
package com.elnotro.android.pei.seller.ui.main;

final class SweetAlertClickListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
  private final MainActivity activity;

  private SweetAlertClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
    activity.dismissAndFinish(dialog);
  }

  public static cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener create(MainActivity activity) {
    return new SweetAlertClickListener(activity);
  }
}
