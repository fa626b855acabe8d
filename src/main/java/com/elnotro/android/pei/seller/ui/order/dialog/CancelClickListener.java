/*
 * Turns a click into a call to OrderAcceptor.cancel, passing the clicked view through. The
 * constructor is private, so instances come only from create, which returns the plain
 * OnClickListener type.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
  private final OrderAcceptor owner;
  
  private CancelClickListener(OrderAcceptor owner) {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view) {
    owner.cancel(view);
  }
  
  public static android.view.View.OnClickListener create(OrderAcceptor owner) {
    return new CancelClickListener(owner);
  }
}
