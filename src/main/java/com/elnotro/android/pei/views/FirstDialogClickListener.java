package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Confirm handler of VoiceCallView's "end the call, then dial the real phone" dialog.
 */
final class FirstDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final VoiceCallView owner;

    private FirstDialogClickListener(VoiceCallView owner) { this.owner = owner; }

    public static SweetAlertDialog.OnSweetClickListener create(VoiceCallView owner) { return new FirstDialogClickListener(owner); }

    /**
     * Closes the dialog, ends the app call and dials the current user's phone.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { sweetAlertDialog.dismiss(); owner.callInfo.setText(""); owner.endCall2(); owner.callRealPhone(owner.getCurrentUser().getChatMobile(), owner.getCurrentUser().getChatUserName()); }
}
