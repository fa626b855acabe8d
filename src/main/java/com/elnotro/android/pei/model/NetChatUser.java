/*
 * Carries a chat account's profile, filled either field by field through the setters or all at
 * once by the User constructor. Serializable, so it can be passed whole where Java serialization
 * is used.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * A chat account with its profile; the own one is made from the logged-in User.
 */
public class NetChatUser implements Serializable {
    /**
     * Changing this value stops previously serialized NetChatUser data from loading.
     */
    private static final long serialVersionUID = 828664257930110640L;
    private String chatUserName;
    private String chatNickName;
    private String chatAvatar;
    private String chatMobile;
    private String userName;
    private boolean child;
    private String storeName;
    /**
     * A boxed Boolean that the User constructor never sets, so it stays null there; it has no
     * setter either.
     */
    private Boolean enable;

    public NetChatUser() {
    }

    /**
     * Copies seven values from the User at construction time; later changes to that User do not
     * reach this object.
     */
    public NetChatUser(User user) {
        chatUserName = user.getChatUserName();
        chatNickName = user.getNickName();
        chatAvatar = user.getAvatar();
        chatMobile = user.getMobile();
        userName = user.getUserName();
        child = user.isChild();
        storeName = user.getStoreName();
    }

    /**
     * Returns the same field as getUserName.
     */
    public String getUsername() {
        return userName;
    }

    public String getChatUserName() {
        return chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getChatNickName() {
        return chatNickName;
    }

    public void setChatNickName(String chatNickName) {
        this.chatNickName = chatNickName;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public String getChatMobile() {
        return chatMobile;
    }

    public void setChatMobile(String chatMobile) {
        this.chatMobile = chatMobile;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChild() {
        return child;
    }

    public String getStoreName() {
        return storeName;
    }

    public Boolean getEnable() {
        return enable;
    }
}
