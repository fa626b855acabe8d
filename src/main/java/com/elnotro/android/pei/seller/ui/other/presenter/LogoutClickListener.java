/*
 * Forwards a SweetAlertDialog confirm click to VersionUpdatePresenter.onLogoutConfirmed, which
 * hides the dialog and starts the status check; showLogoutDialog is the method that attaches it.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class LogoutClickListener implements SweetAlertDialog.OnSweetClickListener {
  private final VersionUpdatePresenter presenter;

  private LogoutClickListener(VersionUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  public static SweetAlertDialog.OnSweetClickListener create(VersionUpdatePresenter presenter) {
    return new LogoutClickListener(presenter);
  }

  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    presenter.onLogoutConfirmed(sweetAlertDialog);
  }
}
