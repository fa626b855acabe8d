/*
 * Adapts the Long ticks of the countdown interval in VerificationPresenter to its onTick method,
 * casting each emitted value.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import rx.functions.Action1;

final class CountdownTickAction implements Action1
{
    private final VerificationPresenter presenter;

    private CountdownTickAction(VerificationPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1 of(VerificationPresenter presenter){
        return new CountdownTickAction(presenter);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Long throws ClassCastException; the interval always emits Longs
        // counting up from 0.
        presenter.onTick((Long)o);
    }
}
