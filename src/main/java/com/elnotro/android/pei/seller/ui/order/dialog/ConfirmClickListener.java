/*
 * Turns a click into a call to OrderAcceptor.confirm, passing the clicked view along. Instances
 * come only from create, because the constructor is private.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
  private final OrderAcceptor owner;
  
  private ConfirmClickListener(OrderAcceptor owner) {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view) {
    owner.confirm(view);
  }
  
  public static android.view.View.OnClickListener create(OrderAcceptor owner) {
    return new ConfirmClickListener(owner);
  }
}
