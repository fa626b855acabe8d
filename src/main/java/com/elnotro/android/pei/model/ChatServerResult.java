/*
 * T types the payload; data stays null unless set from outside.
 */
package com.elnotro.android.pei.model;

/**
 * Reply of the chat server's REST calls; data carries the payload.
 */
public class ChatServerResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
