/*
 * Calls the chat presenter makes on its screen: header visibility, the message list, the other
 * side's chat users, and opening order detail, order search or another conversation.
 */
package com.elnotro.android.pei.seller.ui.chat.view;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.chat.ui.ChatFragment;
import com.elnotro.android.pei.model.NetChatUser;

import java.util.List;

/**
 * The chat screen as its presenter drives it: the header, the message list, the chat users of the
 * other side and the screens the chat opens.
 */
public interface ChatView extends IBaseView {

    void setHeadVisible(int gone);

    void openOrderDetail(long orderId);

    void openConversation(EMConversation conversation);

    void setChatActionListener(ChatFragment.ChatActionListener listener);

    void setChatUserName(String chatUserName);

    void showChatUserList(List<NetChatUser> chatUserList);

    void onNoChatUsers();

    void showUserTitle(String chatUserName);

    void setMessages(List<EMMessage> messages);

    void openOrderSearch(String userId);

    void refreshChatUsers();

    void onLoadMoreComplete();

    void refreshChatFragment();

    void showSendMessage();

    void showReceivedMessage();

    void showChatMenu();

    /**
     * Has the same signature as Activity.finish, so an Activity that implements this interface
     * already provides it.
     */
    void finish();
}
