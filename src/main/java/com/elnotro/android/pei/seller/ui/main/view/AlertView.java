/*
 * Contract for a screen that shows a titled alert with a SweetAlertDialog click listener and a
 * dismiss callback, and shows a numeric badge.
 */
package com.elnotro.android.pei.seller.ui.main.view;

import android.content.DialogInterface;

import com.elnotro.android.pei.base.IBaseView;

public interface AlertView extends IBaseView {

    void showAlert(String title, String content, cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener alertType, DialogInterface.OnDismissListener onDismissListener);

    void showBadge(int badge);
}
