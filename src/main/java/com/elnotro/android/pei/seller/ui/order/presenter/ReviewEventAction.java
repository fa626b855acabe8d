/*
 * Rx Action1 that casts each emitted item to OrderWithStatusCode and passes it to
 * OrderListPresenter2.onOrderActionEvent.
 */
package com.elnotro.android.pei.seller.ui.order.presenter;

import com.elnotro.android.pei.seller.order.OrderWithStatusCode;

import rx.functions.Action1;

final class ReviewEventAction implements Action1 {
  private final OrderListPresenter2 presenter;

  private ReviewEventAction(OrderListPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(OrderListPresenter2 presenter) {
    return new ReviewEventAction(presenter);
  }

  @Override
  public void call(Object o) {
	  // The Action1 is raw, so an item of any other type fails here with ClassCastException.
	  presenter.onOrderActionEvent((OrderWithStatusCode)o);
  }
}
