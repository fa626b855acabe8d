package com.elnotro.android.pei.seller.ui.main.presenter;

import com.easemob.chat.EMConversation;

import rx.functions.Func1;

/**
 * Stateless filter function that passes each EMConversation to
 * ConversationPresenter.isVisibleConversation. One shared instance is enough.
 */
final class ConversationMapper implements Func1 {
  private static final ConversationMapper INSTANCE = new ConversationMapper();

  private ConversationMapper() {}

  public static Func1 get() {
    return INSTANCE;
  }

  @Override
  public Object call(Object p1) {
    // The cast throws ClassCastException if the stream emits anything other than an
    // EMConversation.
    return ConversationPresenter.isVisibleConversation((EMConversation) p1);
  }
}
