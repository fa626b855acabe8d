/*
 * An Rx Action0 that, when run, calls onCallConnected on the VoiceCallView$7 owner captured at
 * creation.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class CallStateStartAction implements Action0 {
    private final VoiceCallView$7 owner;

    private CallStateStartAction(VoiceCallView$7 owner) { this.owner = owner; }

    public static Action0 create(VoiceCallView$7 owner) { return new CallStateStartAction(owner); }

    @Override public void call() { owner.onCallConnected(); }
}
