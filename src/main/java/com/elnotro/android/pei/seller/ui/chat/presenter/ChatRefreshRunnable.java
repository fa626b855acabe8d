/*
 * Runnable that sendMessage posts on a Handler 100 ms after sending. When run, it calls the view's
 * showSendMessage.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.seller.ui.chat.view.ChatView;

final class ChatRefreshRunnable implements Runnable {
    private final ChatView view;

    private ChatRefreshRunnable(ChatView view) {
        this.view = view;
    }

    public static Runnable create(ChatView view) {
        return new ChatRefreshRunnable(view);
    }

    @Override
    public void run() {
        view.showSendMessage();
    }
}
