/*
 * Holds a sub-account's id, avatar, mobile, full and nick names and enabled flag for reading only.
 * Serializable, so it can be passed whole; keep serialVersionUID unchanged or older serialized
 * data will not load.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class SubUser implements Serializable {
    private static final long serialVersionUID = 131014686681049812L;
    private Long userId;
    private String avatar;
    private String mobile;
    private String fullName;
    private String nickName;
    private boolean enable;

    public Long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isEnable() {
        return enable;
    }
}
