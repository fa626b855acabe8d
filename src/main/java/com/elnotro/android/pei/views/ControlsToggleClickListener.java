/*
 * Binds one VoiceCallControls instance to a View.OnClickListener. The constructor is private, so
 * create is the only way to build one, and each call returns a new instance.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsToggleClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsToggleClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsToggleClickListener(owner); }

    /**
     * Forwards the clicked view to the controls' toggle handler.
     */
    @Override public void onClick(View view) { owner.onToggleClick(view); }
}
