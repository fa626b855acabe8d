/*
 * Forwards a tap to updateFullName on the bound UserInfoActivity. The DebouncingOnClickListener
 * base calls doClick and ignores taps that arrive in quick succession.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder binder;
  final UserInfoActivity target;

  UserInfoActivity$$ViewBinder$3(UserInfoActivity$$ViewBinder binder, UserInfoActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.updateFullName();
  }
}
