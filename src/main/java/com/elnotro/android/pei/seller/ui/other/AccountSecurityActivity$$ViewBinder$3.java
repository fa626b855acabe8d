/*
 * Debounced click handler attached to a view that has no field binding; each accepted click calls
 * modifyPwd on the bound AccountSecurityActivity.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final AccountSecurityActivity$$ViewBinder binder;
  final AccountSecurityActivity target;

  AccountSecurityActivity$$ViewBinder$3(AccountSecurityActivity$$ViewBinder binder, AccountSecurityActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.modifyPwd();
  }
}
