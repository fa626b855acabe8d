package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Click handler for the dialog owned by VoiceCallView$1.
 */
final class FirstDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final VoiceCallView$1 owner;

    private FirstDialogClickListener(VoiceCallView$1 owner) { this.owner = owner; }

    public static SweetAlertDialog.OnSweetClickListener create(VoiceCallView$1 owner) { return new FirstDialogClickListener(owner); }

    /**
     * Forwards the clicked dialog so the owner can confirm and redial with it.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { owner.confirmAndRedial(sweetAlertDialog); }
}
