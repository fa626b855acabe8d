/*
 * Rx callback that feeds each interval tick to VerifyCodePresenter.onCountdownTick.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import rx.functions.Action1;

final class CountdownTickHandler implements Action1 {
    private final VerifyCodePresenter presenter;

    private CountdownTickHandler(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(VerifyCodePresenter presenter) {
        return new CountdownTickHandler(presenter);
    }

    @Override
    public void call(Object t) {
        // Ticks arrive as Long values counting up from zero, emitted by Observable.interval in
        // startCountdown.
        presenter.onCountdownTick((Long) t);
    }
}
