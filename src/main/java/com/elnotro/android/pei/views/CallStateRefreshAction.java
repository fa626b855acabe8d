/*
 * An Rx Action0 that, when run, calls onWaitingAnswer on the VoiceCallView$7 owner captured at
 * creation.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class CallStateRefreshAction implements Action0 {
    private final VoiceCallView$7 owner;

    private CallStateRefreshAction(VoiceCallView$7 owner) { this.owner = owner; }

    public static Action0 create(VoiceCallView$7 owner) { return new CallStateRefreshAction(owner); }

    @Override public void call() { owner.onWaitingAnswer(); }
}
