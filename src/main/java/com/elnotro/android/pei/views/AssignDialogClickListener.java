package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class AssignDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final AssignActivity activity;

    private AssignDialogClickListener(AssignActivity activity) { this.activity = activity; }

    public static SweetAlertDialog.OnSweetClickListener create(AssignActivity activity) { return new AssignDialogClickListener(activity); }

    /**
     * Hands the clicked dialog to a non-public handler on the activity through its accessor.
     */
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { AssignActivity.access$6400(activity, sweetAlertDialog); }
}
