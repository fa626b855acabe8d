package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Click handler for the dialog owned by VoiceCallView$2.
 */
final class SecondDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final VoiceCallView$2 owner;

    private SecondDialogClickListener(VoiceCallView$2 owner) { this.owner = owner; }

    public static SweetAlertDialog.OnSweetClickListener create(VoiceCallView$2 owner) { return new SecondDialogClickListener(owner); }

    /**
     * Forwards the clicked dialog so the owner can confirm ending the call with it.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { owner.confirmEndCall(sweetAlertDialog); }
}
