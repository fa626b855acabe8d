/*
 * Forwards a SweetAlertDialog confirm click to VersionUpdatePresenter.openDownloadPage, which
 * starts the APK download from versionInfo's URL and dismisses the dialog. Only showUpdateDialog
 * attaches it.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class UpdateClickListener implements SweetAlertDialog.OnSweetClickListener {
  private final VersionUpdatePresenter presenter;

  private UpdateClickListener(VersionUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  public static SweetAlertDialog.OnSweetClickListener create(VersionUpdatePresenter presenter) {
    return new UpdateClickListener(presenter);
  }

  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    presenter.openDownloadPage(sweetAlertDialog);
  }
}
