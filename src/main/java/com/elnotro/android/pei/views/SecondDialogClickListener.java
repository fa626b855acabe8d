package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.R;

/**
 * Confirm handler of VoiceCallView's "end the call" dialog.
 */
final class SecondDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final VoiceCallView owner;

    private SecondDialogClickListener(VoiceCallView owner) { this.owner = owner; }

    public static SweetAlertDialog.OnSweetClickListener create(VoiceCallView owner) { return new SecondDialogClickListener(owner); }

    /**
     * Closes the dialog and ends the app call.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { sweetAlertDialog.dismiss(); owner.callInfo.setText(R.string.close_talk); owner.endCall2(); }
}
