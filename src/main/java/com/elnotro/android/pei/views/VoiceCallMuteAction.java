/*
 * An Rx Action0 that calls showNotYetConnectedToast on the VoiceCallView captured at creation,
 * once the action is run.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action0;

final class VoiceCallMuteAction implements Action0 {
    private final VoiceCallView view;

    private VoiceCallMuteAction(VoiceCallView view) { this.view = view; }

    public static Action0 create(VoiceCallView view) { return new VoiceCallMuteAction(view); }

    @Override public void call() { view.showNotYetConnectedToast(); }
}
