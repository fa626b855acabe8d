/*
 * Forwards a SweetAlertDialog button click to InvoiceTempAddActivity.confirmInvoice together with
 * the clicked dialog; the listener itself does not dismiss the dialog.
 */
package com.elnotro.android.pei.seller.ui.other;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class InvoiceConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  private final InvoiceTempAddActivity activity;

  private InvoiceConfirmListener(InvoiceTempAddActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(InvoiceTempAddActivity activity) {
    return new InvoiceConfirmListener(activity);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.confirmInvoice(dialog);
  }
}
