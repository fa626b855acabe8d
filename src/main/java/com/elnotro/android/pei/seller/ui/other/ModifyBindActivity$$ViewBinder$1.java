/*
 * Click listener that the ModifyBindActivity binder attaches to the send-code view
 * (btnVerifyCode). Each click the debouncing base class passes on calls target.sendVerifyCode(),
 * which asks the presenter to send a code.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyBindActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ModifyBindActivity$$ViewBinder binder;
  final ModifyBindActivity target;

  ModifyBindActivity$$ViewBinder$1(ModifyBindActivity$$ViewBinder binder, ModifyBindActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.sendVerifyCode();
  }
}
