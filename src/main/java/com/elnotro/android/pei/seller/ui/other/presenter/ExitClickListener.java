/*
 * Forwards a SweetAlertDialog confirm click to VersionUpdatePresenter.onExitConfirmed, which loads
 * the default data and finishes the view; showExitDialog is the method that attaches it.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ExitClickListener implements SweetAlertDialog.OnSweetClickListener {
  private final VersionUpdatePresenter presenter;

  private ExitClickListener(VersionUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  public static SweetAlertDialog.OnSweetClickListener create(VersionUpdatePresenter presenter) {
    return new ExitClickListener(presenter);
  }

  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    presenter.onExitConfirmed(sweetAlertDialog);
  }
}
