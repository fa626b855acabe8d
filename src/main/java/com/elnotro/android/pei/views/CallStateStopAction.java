/*
 * An Rx Action0 that, when run, calls onConnecting on the VoiceCallView$7 owner captured at
 * creation.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class CallStateStopAction implements Action0 {
    private final VoiceCallView$7 owner;

    private CallStateStopAction(VoiceCallView$7 owner) { this.owner = owner; }

    public static Action0 create(VoiceCallView$7 owner) { return new CallStateStopAction(owner); }

    @Override public void call() { owner.onConnecting(); }
}
