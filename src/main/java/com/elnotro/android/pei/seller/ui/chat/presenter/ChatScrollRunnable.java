/*
 * Runnable that sendOrder posts 100 ms after sharing an order. When run, it calls the view's
 * showSendMessage.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.seller.ui.chat.view.ChatView;

final class ChatScrollRunnable implements Runnable {
    private final ChatView view;

    private ChatScrollRunnable(ChatView view) {
        this.view = view;
    }

    public static Runnable create(ChatView view) {
        return new ChatScrollRunnable(view);
    }

    @Override
    public void run() {
        view.showSendMessage();
    }
}
