/*
 * Routes a View click to VoiceCallControls.onActionClick with the clicked view; create returns a
 * new listener bound to the controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsActionClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsActionClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsActionClickListener(owner); }

    @Override public void onClick(View view) { owner.onActionClick(view); }
}
