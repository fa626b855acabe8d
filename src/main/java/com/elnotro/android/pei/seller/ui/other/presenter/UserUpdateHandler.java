/*
 * Rx callback that reloads the user: each IntValueHolder event goes to
 * UserInfoPresenter.onUserUpdated, which calls loadUser.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.IntValueHolder;

import rx.functions.Action1;

final class UserUpdateHandler implements Action1 {
	private final UserInfoPresenter presenter;

	private UserUpdateHandler(UserInfoPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 of(UserInfoPresenter presenter) {
		return new UserUpdateHandler(presenter);
	}

	@Override
	public void call(Object arg) {
		// The event's value is never read; only its arrival matters.
		presenter.onUserUpdated((IntValueHolder) arg);
	}
}
