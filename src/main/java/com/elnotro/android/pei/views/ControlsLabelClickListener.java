package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsLabelClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsLabelClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsLabelClickListener(owner); }

    /**
     * Goes through a synthetic accessor, so the target on VoiceCallControls is private.
     */
    @Override public void onClick(View view) { VoiceCallControls.access$7600(owner, view); }
}
