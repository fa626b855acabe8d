/*
 * Adapts a ConversationPresenter to an untyped RxJava Action1 by casting each event to
 * ChatEventFlag and passing it to onRefreshEvent; any other event type throws ClassCastException.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.payload.ChatEventFlag;

import rx.functions.Action1;

final class SellerEventAction implements Action1 {
  private final ConversationPresenter target;

  private SellerEventAction(ConversationPresenter target) {
    this.target = target;
  }

  @Override
  public void call(Object event) {
    target.onRefreshEvent((ChatEventFlag) event);
  }

  public static Action1 create(ConversationPresenter target) {
    return new SellerEventAction(target);
  }

}
