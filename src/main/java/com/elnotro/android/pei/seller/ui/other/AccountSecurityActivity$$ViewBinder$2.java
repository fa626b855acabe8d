/*
 * Debounced click handler attached to the btnEmail view; each accepted click calls bindEmail on
 * the bound AccountSecurityActivity.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final AccountSecurityActivity$$ViewBinder binder;
  final AccountSecurityActivity target;

  AccountSecurityActivity$$ViewBinder$2(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.bindEmail();
  }
}
