/*
 * Runs a verification-code step. requestCode asks IntStringUseCase for a code for the target set
 * in attachView, keeps the returned value, and starts a once-a-second countdown that the view
 * shows. verify encodes the entered text, compares it with the kept value, and on a match opens
 * ModifyBindActivity for a result. attachView must come first, since both methods read the view
 * and the target fields, and destroy stops both the countdown and the use case.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.seller.ui.other.view.ItemCountView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class VerifyCodePresenter implements Presenter {

    ItemCountView view;

    private IntStringUseCase verifyService;

    /**
     * Starts as an empty subscription, so startCountdown and destroy never see null.
     */
    private Subscription countdownSubscription = Subscriptions.empty();

    Activity activity;

    /**
     * Holds the value delivered by the latest successful requestCode; verify compares the encoded
     * input against it.
     */
    String verifyCode;

    private String target;

    private String targetType;

    @Inject
    public VerifyCodePresenter(Activity activity, IntStringUseCase verifyService) {
        this.activity = activity;
        this.verifyService = verifyService;
    }

    final void onCountdownTick(Long tick) {
        // interval emits 0, 1, 2, and so on, one second apart. The first tick therefore shows 300,
        // and tick 300 shows 0 and ends the countdown, about 301 seconds after it started.
        int count = (int) (300 - tick);
        view.setCount(count);
        if (count <= 0) {
            countdownSubscription.unsubscribe();
        }
    }

    final void startCountdown() {
        // Any earlier countdown is cancelled first, so requesting a new code never leaves two
        // tickers updating the view.
        if (!countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }

        countdownSubscription = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownTickHandler.of(this));
    }

    public void requestCode() {
        view.setCount(-1);
        // The first argument is 2 when view.getCount returns 1 and 1 otherwise, and the other
        // values are passed as given. Both error paths reset the count to 0.
        verifyService.queryIntString(view.getCount() == 1 ? 2 : 1, target, targetType, 4, new ErrorHandlingSubscriber() {
            public void onVerifyCodeReceived(String code) {
                verifyCode = code;
                startCountdown();
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.error_toast_request_failed) + "," + activity.getString(R.string.toast_please_try_later));
                view.setCount(0);
            }

            @Override
            public void onNext(Object o) {
                onVerifyCodeReceived((String) o);
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
                view.setCount(0);
            }
        });
    }

    public void attachView(ItemCountView view, String target, String targetType) {
        this.view = view;
        this.target = target;
        this.targetType = targetType;
    }

    public void verify() {
        // the entered code is encoded before it is compared with the one from the server
        if (ChatPasswordEncoder.encode(view.getTitleText()).equals(verifyCode)) {
            Intent intent = new Intent(activity, ModifyBindActivity.class);
            intent.putExtra("extra_verify_code", verifyCode);
            // The mode extra carries whatever view.getCount returns at the moment of a match.
            intent.putExtra("extra_mode", view.getCount());
            activity.startActivityForResult(intent, 1);
        } else {
            view.showErrorToast(activity.getString(R.string.error_toast_verify_code_wrong));
        }
    }

    @Override
    public void destroy() {
        countdownSubscription.unsubscribe();
        verifyService.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
