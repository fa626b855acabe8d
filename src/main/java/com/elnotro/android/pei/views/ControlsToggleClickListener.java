package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsToggleClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsToggleClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsToggleClickListener(owner); }

    /**
     * Goes through a synthetic accessor, so the target on VoiceCallControls is private.
     */
    @Override public void onClick(View view) { VoiceCallControls.access$7300(owner, view); }
}
