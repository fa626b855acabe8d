/*
 * Turns a View click into a call to VoiceCallOverlay.onShowClick with the clicked view; create
 * returns a new listener bound to the overlay.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class OverlayShowListener implements View.OnClickListener {
    private final VoiceCallOverlay owner;

    private OverlayShowListener(VoiceCallOverlay owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallOverlay owner) { return new OverlayShowListener(owner); }

    @Override public void onClick(View view) { owner.onShowClick(view); }
}
