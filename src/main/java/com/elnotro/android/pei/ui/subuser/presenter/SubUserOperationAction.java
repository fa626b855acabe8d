package com.elnotro.android.pei.ui.subuser.presenter;

import com.elnotro.android.pei.payload.LongTimedHolder;

import rx.functions.Action1;

/**
 * Bus callback that forwards each LongTimedHolder to handleOperation; any other type fails the
 * cast.
 */
final class SubUserOperationAction implements Action1 {
    private final SubUserListPresenter presenter;

    private SubUserOperationAction(SubUserListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubUserListPresenter presenter) {
        return new SubUserOperationAction(presenter);
    }

    @Override
    public void call(Object arg) {
        presenter.handleOperation((LongTimedHolder)arg);
    }
}
