package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class AssignDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final AssignActivity activity;

    private AssignDialogClickListener(AssignActivity activity) { this.activity = activity; }

    public static SweetAlertDialog.OnSweetClickListener create(AssignActivity activity) { return new AssignDialogClickListener(activity); }

    /**
     * Hands the clicked dialog to the activity, which closes it and the screen.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { activity.dismissAndFinish(sweetAlertDialog); }
}
