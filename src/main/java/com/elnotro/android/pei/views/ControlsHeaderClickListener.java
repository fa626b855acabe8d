/*
 * Routes a View click to VoiceCallControls.onHeaderClick with the clicked view; create returns a
 * new listener bound to the controls on each call.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class ControlsHeaderClickListener implements View.OnClickListener {
    private final VoiceCallControls owner;

    private ControlsHeaderClickListener(VoiceCallControls owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallControls owner) { return new ControlsHeaderClickListener(owner); }

    @Override public void onClick(View view) { owner.onHeaderClick(view); }
}
