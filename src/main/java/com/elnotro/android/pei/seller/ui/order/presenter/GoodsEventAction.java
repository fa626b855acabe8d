/*
 * Rx Action1 that casts each emitted item to NetOrderStatusHolder and passes it to
 * OrderListPresenter2.onOrderSecondaryEvent.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;

import rx.functions.Action1;

final class GoodsEventAction implements Action1 {
  private final OrderListPresenter2 presenter;

  private GoodsEventAction(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderListPresenter2 presenter) {
    return new GoodsEventAction(presenter);
  }

  @Override
  public void call(Object o) {
	    // The Action1 is raw, so an item of any other type fails here with ClassCastException.
	    presenter.onOrderSecondaryEvent((NetOrderStatusHolder)o);
  }
}
