package com.elnotro.android.pei.seller.ui.main.presenter;

import rx.functions.Action0;

/**
 * Adapts a ConversationConnectionListener's reload to Action0 so it can be passed to Rx operators.
 */
final class CallbackAction implements Action0 {
  private final ConversationConnectionListener callback;

  private CallbackAction(ConversationConnectionListener callback) {
    this.callback = callback;
  }

  public static Action0 create(ConversationConnectionListener callback) {
    return new CallbackAction(callback);
  }

  @Override
  public void call() {
    // Runs on the thread that invokes the action, with no added scheduling.
    callback.onReconnect();
  }
}
