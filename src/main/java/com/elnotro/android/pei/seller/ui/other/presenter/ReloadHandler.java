/*
 * Rx callback that forwards each IntValueHolder event to AddressListPresenter.onRefreshEvent; the
 * private constructor leaves of as the only way to create one.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import com.elnotro.android.pei.payload.IntValueHolder;

import rx.functions.Action1;

final class ReloadHandler implements Action1 {
    private final AddressListPresenter presenter;

    private ReloadHandler(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(AddressListPresenter presenter) {
        return new ReloadHandler(presenter);
    }

    @Override
    public void call(Object arg) {
        // The cast assumes an IntValueHolder stream.
        presenter.onRefreshEvent((IntValueHolder) arg);
    }
}
