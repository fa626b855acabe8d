/*
 * Click listener that InvoiceActivity$$ViewBinder attaches to the view bound for 'addTempInvoice'.
 * Each click the debouncing base class passes on calls target.addTempInvoice().
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final InvoiceActivity$$ViewBinder binder;
  final InvoiceActivity target;

  InvoiceActivity$$ViewBinder$1(InvoiceActivity$$ViewBinder binder, InvoiceActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.addTempInvoice();
  }
}
