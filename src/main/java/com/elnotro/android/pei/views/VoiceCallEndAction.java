/*
 * An Rx Action0 that calls startRingback on the VoiceCallView captured at creation, once the
 * action is run.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class VoiceCallEndAction implements Action0 {
    private final VoiceCallView view;

    private VoiceCallEndAction(VoiceCallView view) { this.view = view; }

    public static Action0 create(VoiceCallView view) { return new VoiceCallEndAction(view); }

    @Override public void call() { view.startRingback(); }
}
