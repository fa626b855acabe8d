/*
 * Click listener that InvoiceActivity$$ViewBinder attaches to the 'noChoose' view. Each click
 * passed on calls target.noChoose(), ending the activity with an empty invoice.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final InvoiceActivity$$ViewBinder binder;
  final InvoiceActivity target;

  InvoiceActivity$$ViewBinder$2(InvoiceActivity$$ViewBinder binder, InvoiceActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.noChoose();
  }
}
