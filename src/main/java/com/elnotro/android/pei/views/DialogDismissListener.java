/*
 * A SweetAlertDialog click handler that dismisses whichever dialog it is attached to.
 */
package com.elnotro.android.pei.views;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class DialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * It holds no state, so one shared instance can serve any number of dialogs.
     */
    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() { }
    public static SweetAlertDialog.OnSweetClickListener getInstance() { return INSTANCE; }
    @Override public void onClick(SweetAlertDialog sweetAlertDialog) { sweetAlertDialog.dismiss(); }
}
