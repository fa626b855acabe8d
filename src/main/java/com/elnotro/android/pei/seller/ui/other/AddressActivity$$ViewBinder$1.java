/*
 * Debounced click handler attached to the view bound for addTempAddress; each accepted click calls
 * that method on the bound AddressActivity.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final AddressActivity$$ViewBinder binder;
  final AddressActivity target;

  AddressActivity$$ViewBinder$1(AddressActivity$$ViewBinder binder, AddressActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.addTempAddress();
  }
}
