/*
 * Holds one token string, read through its single getter.
 */
package com.elnotro.android.pei.model;

/**
 * Access token of the chat server's REST calls.
 */
public class ChatToken {
    private String token;

    public String getToken() {
        return token;
    }
}
