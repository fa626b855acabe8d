/*
 * Rx Action1 that casts each emitted item to LongIntPairHolder and passes it to
 * OrderListPresenter2.onStatusChangedEvent.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.payload.LongIntPairHolder;

import rx.functions.Action1;

final class ReceiptEventAction implements Action1 {
  private final OrderListPresenter2 presenter;

  private ReceiptEventAction(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderListPresenter2 presenter) {
    return new ReceiptEventAction(presenter);
  }

  @Override
  public void call(Object o) {
	  // The Action1 is raw, so an item of any other type fails here with ClassCastException.
	  presenter.onStatusChangedEvent((LongIntPairHolder)o);
  }
}
