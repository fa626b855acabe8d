/*
 * Saves the map of online flags returned by the chat server into ChatHelper; getOnlineStatus
 * installs it with doOnNext.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.chat.ChatHelper;

import java.util.Map;

import rx.functions.Action1;

final class UserStatusHandler implements Action1 {
  private final ChatHelper helper;

  private UserStatusHandler(ChatHelper helper) {
    this.helper = helper;
  }

  @Override
  public void call(Object p0) {
    // Unchecked cast: a value that is not a Map throws ClassCastException.
    helper.saveUserStatus((Map<String, Boolean>) p0);
  }

  public static Action1 create(ChatHelper helper) {
    return new UserStatusHandler(helper);
  }
}
