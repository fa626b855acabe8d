package com.elnotro.android.pei.base;

import android.content.DialogInterface;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Dialog and toast operations a presenter can ask its view to perform. The alert variants take a
 * SweetAlertDialog click listener, while the success and error variants take a dismiss listener.
 */
public interface IBaseView {

    void showAlertDialog(String title, String content, SweetAlertDialog.OnSweetClickListener listener);

    void showAlertDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener listener);

    void showSuccessDialog(String title, String content, DialogInterface.OnDismissListener listener);

    void showErrorDialog(String title, String content, DialogInterface.OnDismissListener listener);

    void showLoadingDialog(String message);

    void showLoadingToast(String content, boolean cancel);

    void hideLoadingToast();

    void hideDialog();

    void showErrorToast(String content);
}
