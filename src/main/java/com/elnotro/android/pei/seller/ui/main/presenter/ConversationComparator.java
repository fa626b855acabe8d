/*
 * Supplies a stateless comparator for sorting conversations that hands every comparison to
 * ConversationPresenter.compareByLastMessage, so the ordering changes whenever that method does.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

/**
 * Orders conversations newest first through ConversationPresenter.compareByLastMessage. One shared
 * instance is enough.
 */
final class ConversationComparator implements Comparator<EMConversation> {
  private static final ConversationComparator INSTANCE = new ConversationComparator();

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private ConversationComparator() {}

  public static Comparator<EMConversation> get() {
    return INSTANCE;
  }

  @Override
  public int compare(EMConversation a, EMConversation b) {
    return ConversationPresenter.compareByLastMessage(a, b);
  }
}
