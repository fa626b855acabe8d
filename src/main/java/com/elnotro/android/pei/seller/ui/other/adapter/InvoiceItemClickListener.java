/*
 * Forwards a click on an invoice row to InvoiceAdapter.selectInvoice, along with the position
 * captured when the listener was made in bindInvoice.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.view.View;

final class InvoiceItemClickListener implements View.OnClickListener {
  private final InvoiceAdapter adapter;
  private final int position;

  private InvoiceItemClickListener(InvoiceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    adapter.selectInvoice(position, view);
  }

  public static View.OnClickListener create(InvoiceAdapter adapter, int position) {
    return new InvoiceItemClickListener(adapter, position);
  }
}
