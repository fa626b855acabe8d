/*
 * Unchecked, so callers need no throws clause; the reply's non-zero code stays beside the message.
 */
package com.elnotro.android.pei.data.net.base;

/**
 * A reply whose code is not 0; the message is the one to show the user.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
