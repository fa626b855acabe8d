/*
 * Routes a View click to VoiceCallControls.onFooterClick with the clicked view; create returns a
 * new listener bound to the controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsFooterClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsFooterClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsFooterClickListener(owner); }

    @Override public void onClick(View view) { owner.onFooterClick(view); }
}
