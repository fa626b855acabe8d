/*
 * Adapts an RxJava Action1 to SubUserListPresenter.onSubUsersChanged by casting each emitted value
 * to IntValueHolder.
 */
package com.elnotro.android.pei.ui.subuser.presenter;

import com.elnotro.android.pei.payload.IntValueHolder;

import rx.functions.Action1;

final class SubUserChangedAction implements Action1 {
    private final SubUserListPresenter presenter;

    private SubUserChangedAction(SubUserListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SubUserListPresenter presenter) {
        return new SubUserChangedAction(presenter);
    }

    @Override
    public void call(Object arg) {
        // Subscribed in resume to the IntValueHolder stream, so the cast matches that stream's
        // element type.
        presenter.onSubUsersChanged((IntValueHolder)arg);
    }
}
