/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): told of each
 * step of a voice call, on the SDK's own thread. An outgoing call goes CONNECTING, CONNECTED
 * (ringing at the other side), then ACCEPTED when answered; any call ends DISCONNNECTED with the
 * reason (ERROR_NONE when a side hung up).
 */
package com.easemob.chat;

public interface EMCallStateChangeListener {

    enum CallState {
        CONNECTING, CONNECTED, ACCEPTED, DISCONNNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_TRANSPORT, ERROR_INAVAILABLE, ERROR_BUSY, ERROR_NORESPONSE
    }

    void onCallStateChanged(CallState callState, CallError error);
}
