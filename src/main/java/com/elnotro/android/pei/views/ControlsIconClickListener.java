package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsIconClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsIconClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsIconClickListener(owner); }

    /**
     * Goes through a synthetic accessor, so the target on VoiceCallControls is private.
     */
    @Override public void onClick(View view) { VoiceCallControls.access$7500(owner, view); }
}
