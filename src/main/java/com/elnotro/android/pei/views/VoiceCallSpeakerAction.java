/*
 * An Rx Action0 that calls stopRingAndFade on the VoiceCallView captured at creation, once the
 * action is run.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class VoiceCallSpeakerAction implements Action0 {
    private final VoiceCallView view;

    private VoiceCallSpeakerAction(VoiceCallView view) { this.view = view; }

    public static Action0 create(VoiceCallView view) { return new VoiceCallSpeakerAction(view); }

    @Override public void call() { view.stopRingAndFade(); }
}
