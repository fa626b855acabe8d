/*
 * Routes a View click to VoiceCallControls.onOptionClick with the clicked view; create returns a
 * new listener bound to the controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsOptionClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsOptionClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsOptionClickListener(owner); }

    @Override public void onClick(View view) { owner.onOptionClick(view); }
}
