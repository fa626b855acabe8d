/*
 * Saves a fetched list of EaseUser profiles into ChatHelper; ChatRepository.getChatUsers installs
 * it with doOnNext.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;

import java.util.List;

import rx.functions.Action1;

final class ChatUsersHandler implements Action1 {
  private final ChatHelper helper;

  private ChatUsersHandler(ChatHelper helper) {
    this.helper = helper;
  }

  @Override
  public void call(Object p0) {
    // Unchecked cast: an item that is not a List throws ClassCastException.
    helper.saveChatUsers((List<EaseUser>) p0);
  }

  public static Action1 create(ChatHelper helper) {
    return new ChatUsersHandler(helper);
  }
}
