/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): a call
 * asked for while the chat service is not connected.
 */
package com.easemob.exceptions;

public class EMServiceNotReadyException extends EaseMobException {

    public EMServiceNotReadyException(int errorCode, String message) {
        super(errorCode, message);
    }
}
