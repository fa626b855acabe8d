/*
 * A Runnable that holds one ConversationAdapter and calls notifyDataSetChanged on it when run.
 * This lets the adapter refresh be handed to anything that executes a Runnable.
 */
package com.elnotro.android.pei.seller.ui.main;

import com.elnotro.android.pei.chat.adapter.ConversationAdapter;

final class ConversationNotifier implements Runnable {
  private final ConversationAdapter adapter;

  private ConversationNotifier(ConversationAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void run() {
    adapter.notifyDataSetChanged();
  }

  public static Runnable create(ConversationAdapter adapter) {
    return new ConversationNotifier(adapter);
  }
}
