/*
 * ActionListener that refreshUnreadUsers passes to the status service's fetchStatus. When the
 * fetch reports back, it takes no result and only redraws the view's chat user list.
 */
package com.elnotro.android.pei.seller.ui.chat.presenter;

import com.elnotro.android.pei.seller.ui.chat.view.ChatView;
import com.elnotro.android.pei.usecase.ActionListener;

final class ChatRefreshCallback implements ActionListener {
    private final ChatView view;

    private ChatRefreshCallback(ChatView view) {
        this.view = view;
    }

    public static ActionListener create(ChatView view) {
        return new ChatRefreshCallback(view);
    }

    @Override
    public void onAction() {
        view.refreshChatUsers();
    }
}
