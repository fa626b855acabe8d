/*
 * Raw Action1 that casts each received object to ChatSignal and hands it to
 * EditProfileFieldPresenter.onEventReceived. Objects of any other type fail with
 * ClassCastException.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.ChatSignal;

import rx.functions.Action1;

final class SessionEventAction implements Action1 {
  private final EditProfileFieldPresenter presenter;

  private SessionEventAction(EditProfileFieldPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(EditProfileFieldPresenter presenter) {
    return new SessionEventAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onEventReceived((ChatSignal) o);
  }
}
