/*
 * Filter predicate for Rx streams of EMConversation that returns
 * ConversationPresenter.isVisibleConversation for each item; it holds no state, so one shared
 * instance serves every caller.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.easemob.chat.EMConversation;

import rx.functions.Func1;

final class ConversationMapper implements Func1<EMConversation, Boolean> {
  private static final ConversationMapper INSTANCE = new ConversationMapper();

  private ConversationMapper() {}

  public static Func1<EMConversation, Boolean> get() {
    return INSTANCE;
  }

  @Override
  public Boolean call(EMConversation p1) {
    return ConversationPresenter.isVisibleConversation(p1);
  }
}
