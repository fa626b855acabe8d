/*
 * A chat contact built once from a server chat user. Every field is read in the constructor and
 * none can change afterwards, so a newer profile needs a new EaseUser saved over the old one in
 * ChatHelper.
 */
package com.elnotro.android.pei.chat.domain;

import com.elnotro.android.pei.model.NetChatUser;

/**
 * A chat contact as the chat screens show it, made from the server's chat user and kept by
 * ChatHelper under its chat user name.
 */
public class EaseUser {

    private final String username;
    private final String nick;
    private final String avatar;
    private final String chatMobile;
    private final String userAccount;
    private final String storeName;
    private final Boolean enable;

    public EaseUser(NetChatUser user) {
        // This is the key ChatHelper stores the user under; if it is null, saveChatUser drops the
        // user.
        username = user.getChatUserName();
        nick = user.getChatNickName();
        avatar = user.getChatAvatar();
        chatMobile = user.getChatMobile();
        userAccount = user.getUserName();
        storeName = user.getStoreName();
        enable = user.getEnable();
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChatMobile() {
        return chatMobile;
    }

    /** The app account behind the chat account. */
    public String getUserAccount() {
        return userAccount;
    }

    public String getStoreName() {
        return storeName;
    }

    public Boolean getEnable() {
        return enable;
    }
}
