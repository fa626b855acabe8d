/*
 * Routes a View click to VoiceCallControls.onTitleClick with the clicked view; create returns a
 * new listener bound to the controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsTitleClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsTitleClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsTitleClickListener(owner); }

    @Override public void onClick(View view) { owner.onTitleClick(view); }
}
