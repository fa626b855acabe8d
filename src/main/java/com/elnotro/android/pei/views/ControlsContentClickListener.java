/*
 * Routes a View click to VoiceCallControls.onContentClick with the clicked view; create returns a
 * new listener bound to the given controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsContentClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsContentClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsContentClickListener(owner); }

    @Override public void onClick(View view) { owner.onContentClick(view); }
}
