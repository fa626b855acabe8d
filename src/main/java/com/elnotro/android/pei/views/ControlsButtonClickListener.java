package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsButtonClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsButtonClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsButtonClickListener(owner); }

    /**
     * Goes through a synthetic accessor, so the target on VoiceCallControls is private.
     */
    @Override public void onClick(View view) { VoiceCallControls.access$7700(owner, view); }
}
