/*
 * Raw Action1 that casts each received object to IntValueHolder and passes it to
 * QrCodePresenter.onRefreshEvent. An object of any other type would throw ClassCastException.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.IntValueHolder;

import rx.functions.Action1;

final class QrCodeEventAction implements Action1 {
  private final QrCodePresenter presenter;

  private QrCodeEventAction(QrCodePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(QrCodePresenter presenter) {
    return new QrCodeEventAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onRefreshEvent((IntValueHolder) o);
  }
}
