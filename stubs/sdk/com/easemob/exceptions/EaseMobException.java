/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): a refused
 * chat operation, with the SDK's error code.
 */
package com.easemob.exceptions;

public class EaseMobException extends Exception {

    private final int errorCode;

    public EaseMobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
