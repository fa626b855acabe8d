/*
 * Wraps a call failure as an Rx Action0: the CallError is captured at creation and handed to the
 * owner's onCallFailed when the action runs.
 */
package com.elnotro.android.pei.views;

import com.easemob.chat.EMCallStateChangeListener.CallError;

import rx.functions.Action0;

final class CallErrorAction implements Action0 {
    private final VoiceCallView$7 owner;
    private final CallError error;

    private CallErrorAction(VoiceCallView$7 owner, CallError error) { this.owner = owner; this.error = error; }

    public static Action0 create(VoiceCallView$7 owner, CallError error) { return new CallErrorAction(owner, error); }

    @Override public void call() { owner.onCallFailed(error); }
}
