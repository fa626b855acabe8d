/*
 * Stores a received ChatToken in ChatHelper; getChatToken attaches it with doOnNext, so the token
 * is saved before subscribers see it.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.model.ChatToken;

import rx.functions.Action1;

final class HxTokenHandler implements Action1 {
  private final ChatHelper helper;

  private HxTokenHandler(ChatHelper helper) {
    this.helper = helper;
  }

  @Override
  public void call(Object p0) {
    // An item that is not a ChatToken throws ClassCastException.
    helper.saveHxToken((ChatToken) p0);
  }

  public static Action1 create(ChatHelper helper) {
    return new HxTokenHandler(helper);
  }
}
