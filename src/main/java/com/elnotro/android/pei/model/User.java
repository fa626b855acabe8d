/*
 * Carries the logged-in user's identity, profile, store and chat account, and can be copied with
 * clone. Only the token and the editable profile fields (nick name, full name, avatar, email,
 * mobile and gender) have setters; id, user name, store, factory, user type, child flag and chat
 * name keep the values they were filled with.
 */
package com.elnotro.android.pei.model;

/**
 * The logged-in user as the server returns it on login; token is the X-Auth-Token of later calls
 * and chatUserName is the chat account.
 */
public class User implements Cloneable {
    private long userId;
    private String token;
    private String userName;
    private String nickName;
    private String fullName;
    private String avatar;
    private String email;
    private String mobile;
    /**
     * A boxed Integer, so gender may be null, unlike the primitive fields.
     */
    private Integer gender;
    private String storeName;
    private String factoryName;
    private String userType;
    private boolean child;
    private String chatUserName;

    /**
     * A shallow field-by-field copy from Object.clone: both objects reference the same String and
     * Integer values, and a setter call on one does not change the other.
     */
    @Override
    public User clone() {
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, since User implements Cloneable; the catch exists only because
            // super.clone declares the checked exception.
            throw new AssertionError(e);
        }
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isChild() {
        return child;
    }

    public String getChatUserName() {
        return chatUserName;
    }
}
