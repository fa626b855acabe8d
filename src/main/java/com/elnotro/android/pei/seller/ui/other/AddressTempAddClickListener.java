/*
 * Turns a SweetAlertDialog click into a call to the static
 * AddressTempAddActivity.handleAlertClick, passing the activity captured at creation and the
 * dialog that was clicked. Instances come only from create, because the constructor is private.
 */
package com.elnotro.android.pei.seller.ui.other;

final class AddressTempAddClickListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    private final AddressTempAddActivity activity;

    private AddressTempAddClickListener(AddressTempAddActivity activity) {
        this.activity = activity;
    }

    public static cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener create(AddressTempAddActivity activity) {
        return new AddressTempAddClickListener(activity);
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        AddressTempAddActivity.handleAlertClick(this.activity, dialog);
    }
}
