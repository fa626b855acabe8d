/*
 * Rx Action1 that casts each emitted item to OrderWithStatus and passes it to
 * OrderListPresenter2.onOrderMenuEvent.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.seller.order.OrderWithStatus;

import rx.functions.Action1;

final class SellerEventAction implements Action1 {
  private final OrderListPresenter2 presenter;

  private SellerEventAction(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderListPresenter2 presenter) {
    return new SellerEventAction(presenter);
  }

  @Override
  public void call(Object o) {
	  // The Action1 is raw, so an item of any other type fails here with ClassCastException.
	  presenter.onOrderMenuEvent((OrderWithStatus)o);
  }
}
