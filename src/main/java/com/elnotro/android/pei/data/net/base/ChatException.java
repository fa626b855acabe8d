/*
 * Unchecked, so it passes through callers without throws clauses, and the numeric code travels
 * with the message shown to the user.
 */
package com.elnotro.android.pei.data.net.base;

/**
 * A failure of the chat SDK, such as a rejected chat login; the message is the one to show the user.
 */
public class ChatException extends RuntimeException {
    private final int code;

    public ChatException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
