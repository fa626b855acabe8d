/*
 * Turns a View click into a call to VoiceCallOverlay.onHideClick with the clicked view; create
 * returns a new listener bound to the overlay.
 */
package com.elnotro.android.pei.views;

import android.view.View;

final class OverlayHideListener implements View.OnClickListener {
    private final VoiceCallOverlay owner;

    private OverlayHideListener(VoiceCallOverlay owner) { this.owner = owner; }

    public static View.OnClickListener create(VoiceCallOverlay owner) { return new OverlayHideListener(owner); }

    @Override public void onClick(View view) { owner.onHideClick(view); }
}
