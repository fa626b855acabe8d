/*
 * Rx Action1 that casts each emitted item to BaseOrderHolder and passes it to
 * OrderListPresenter2.onOrderUpdatedEvent.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.seller.order.BaseOrderHolder;

import rx.functions.Action1;

final class ExtraEventAction implements Action1 {
  private final OrderListPresenter2 presenter;

  private ExtraEventAction(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderListPresenter2 presenter) {
    return new ExtraEventAction(presenter);
  }

  @Override
  public void call(Object o) {
	  // The Action1 is raw, so an item of any other type fails here with ClassCastException.
	  presenter.onOrderUpdatedEvent((BaseOrderHolder)o);
  }
}
