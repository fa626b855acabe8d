/*
 * Confirm handler for a SweetAlertDialog that keeps a VoiceCallView plus a text string and a title
 * string. On click it passes all three, together with the clicked dialog, to the static
 * VoiceCallView.access$6500 helper.
 */
package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ConfirmDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final VoiceCallView view;
    private final String text;
    private final String title;

    private ConfirmDialogListener(VoiceCallView view, String text, String title) { this.view = view; this.text = text; this.title = title; }

    public static SweetAlertDialog.OnSweetClickListener create(VoiceCallView view, String text, String title) { return new ConfirmDialogListener(view, text, title); }

    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { VoiceCallView.access$6500(view, text, title, sweetAlertDialog); }
}
