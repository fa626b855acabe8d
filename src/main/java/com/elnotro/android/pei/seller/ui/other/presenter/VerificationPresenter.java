/*
 * Sends a verification code and then binds a phone number or e-mail address using a token. bind
 * stores the view and token. sendCode asks IntStringUseCase for a code by mobile or e-mail,
 * depending on the view's mode, and on success starts a 300-second countdown that writes the
 * remaining seconds into the view on each tick. submit calls LoginUseCase2.login in e-mail mode
 * and SignUpUseCase.signUp otherwise, passing the view's title text encoded by ChatPasswordEncoder
 * and the token. On success it returns mode, phone and e-mail to the calling activity with
 * RESULT_OK and finishes. destroy stops the countdown and unsubscribes all three use cases.
 */
package com.elnotro.android.pei.seller.ui.other.presenter;

import android.app.Activity;
import android.content.Intent;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.view.SelectableItemView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.LoginUseCase2;
import com.elnotro.android.pei.usecase.SignUpUseCase;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class VerificationPresenter implements Presenter {
    Activity activity;
    IntStringUseCase verifyCodeService;
    LoginUseCase2 emailBindService;
    SignUpUseCase phoneBindService;
    /**
     * Starts as an empty subscription rather than null, so startCountdown and destroy can call it
     * before any countdown exists.
     */
    private Subscription countdownSubscription = Subscriptions.empty();
    SelectableItemView view;
    /**
     * Passed unchanged to whichever bind call submit makes.
     */
    private String token;

    @Inject
    public VerificationPresenter(
            Activity activity,
            IntStringUseCase verifyCodeService,
            LoginUseCase2 emailBindService,
            SignUpUseCase phoneBindService) {
        this.activity = activity;
        this.verifyCodeService = verifyCodeService;
        this.emailBindService = emailBindService;
        this.phoneBindService = phoneBindService;
    }

    public void bind(SelectableItemView view, String token) {
        this.view = view;
        this.token = token;
    }

    /**
     * setCount(-1) only disables the send button; getCount() reports the mode (0 mobile, 1
     * e-mail), which picks how the code is sent and to which address.
     */
    public void sendCode() {
        view.setCount(-1);
        // Mode 1 yields (2, null, hint, 4) and mode 0 yields (1, subtitle, null, 4); any other
        // mode yields (1, null, null, 4).
        verifyCodeService.queryIntString(
                view.getCount() == 1 ? 2 : 1,
                view.getCount() == 0 ? view.getSubtitle() : null,
                view.getCount() == 1 ? view.getHint() : null,
                4,
                new ErrorHandlingSubscriber<String>() {

                    @Override
                    public void onNext(String data) {
                        onCodeSent(data);
                    }

                    // The returned string is not used; success only starts the countdown.
                    void onCodeSent(String data) {
                        startCountdown();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        // Resets the -1 set at the start of sendCode, and no countdown starts.
                        view.setCount(0);
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        // The two resource texts are joined with a comma into one toast.
                        view.showErrorToast(String.format("%s,%s",
                                activity.getString(R.string.exception_failed_to_sign),
                                activity.getString(R.string.exception_failed_to_get_sign)));
                        view.setCount(0);
                    }
                });
    }

    public void submit() {
        // Mode 1 binds the e-mail held in the hint; any other mode signs up with the phone held in
        // the subtitle.
        if (view.getCount() == 1) {
            view.showLoadingToast(activity.getString(R.string.text_logging_in), true);
            emailBindService.login(view.getHint(),
                    ChatPasswordEncoder.encode(view.getTitleText()), token,
                    createBindCallback());
        } else {
            view.showLoadingToast(activity.getString(R.string.text_signing_up), true);
            phoneBindService.signUp(view.getSubtitle(),
                    ChatPasswordEncoder.encode(view.getTitleText()), token,
                    createBindCallback());
        }
    }

    /**
     * Each call returns a new subscriber, and both submit branches use it.
     */
    public ErrorHandlingSubscriber<Void> createBindCallback() {
        return new ErrorHandlingSubscriber<Void>() {

            // The loading toast shown by submit is hidden here.
            @Override
            public void onCompleted() {
                view.hideLoadingToast();
            }

            @Override
            public void onNext(Void data) {
                onBound(data);
            }

            void onBound(Void data) {
                // All three extras are written whatever the mode, so the caller must read
                // extra_mode to know which of phone or e-mail was bound.
                Intent intent = new Intent();
                intent.putExtra("extra_mode", view.getCount());
                intent.putExtra("extra_phone", view.getSubtitle());
                intent.putExtra("extra_email", view.getHint());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onServerError(ServerException e) {
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onInternalError(Throwable e) {
                view.showErrorToast(activity.getString(R.string.exception_failed_to_sign));
            }
        };
    }

    final void startCountdown() {
        // Stops a running countdown first, so sending again restarts at 300 instead of two timers
        // writing to the view.
        if (!countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        // interval emits 0, 1, 2 and so on, the first value one second after subscribing;
        // observeOn moves each tick to the main thread because onTick updates the view.
        countdownSubscription = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    final void onTick(Long tick) {
        // Tick 0 gives 300 and tick 299 gives 1; tick 300 gives 0, which is written to the view
        // before the countdown stops.
        int count = (int) (300 - tick);
        view.setCount(count);
        if (count <= 0) {
            // The number was changed above, now unsubscribe for stopping the countdown
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    public void destroy() {
        // Stops the countdown along with the use cases, so no tick reaches the view after the
        // screen is gone.
        verifyCodeService.unsubscribe();
        countdownSubscription.unsubscribe();
        emailBindService.unsubscribe();
        phoneBindService.unsubscribe();
    }

    /**
     * The countdown is not paused, so it keeps running while the screen is in the background.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
