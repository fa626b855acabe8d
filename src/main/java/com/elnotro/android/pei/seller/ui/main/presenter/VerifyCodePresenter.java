/*
 * Runs a verification-code flow. requestCode asks IntStringUseCase for a token for a phone or
 * email address. On success it stores the target and token and starts a countdown that sends the
 * remaining seconds to the view through selectTab. submit compares the view's input with the
 * stored target and the encoded selected code with the token, then hands the phone or email to
 * showRegion. setView must be called first.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.SelectView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.util.ChatPasswordEncoder;
import com.elnotro.android.pei.util.PhoneValidator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class VerifyCodePresenter implements Presenter {

    IntStringUseCase smsService;

    Context context;
    SelectView view;
    String token;
    String mobile;
    private Subscription countdownSubscription = Subscriptions.empty();


    /**
     * interval emits 0, 1, 2 and so on. Tick 0 gives 300 and tick 300 gives 0, which stops the
     * timer, so the view sees 300 down to 0, one value per second.
     */
    private void onTick(Long tick) {
        int ticks = (int)(300L - tick);
        view.selectTab(ticks);
        if (ticks <= 0) {
            countdownSubscription.unsubscribe();
        }
    }

    // countdown for 300s
    final void startCountdown() {
        // Cancels any running countdown so a repeated successful request never leaves two timers
        // driving the view.
        if (!countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        // observeOn moves onTick onto the Android main thread, because interval emits on a
        // background scheduler.
        countdownSubscription =
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTick);
    }




    @Inject
    public VerifyCodePresenter(Context context, IntStringUseCase smsService) {
        this.context = context;
        this.smsService = smsService;
    }


    public void submit() {

        // Until a request succeeds, mobile and token are null, so this check fails and the
        // mismatch toast appears.
        if (view.getInputText().equals(mobile) && ChatPasswordEncoder.encode(view.getSelectedCode()).equals(token)) {
            String phone = null, email = null;

            if (PhoneValidator.isPhoneNumber(mobile)){
                phone = mobile;
            }else{
                email = mobile;
            }
            view.showRegion(phone, email, view.getSelectedCode());
        } else {
            view.showErrorToast(context.getString(R.string.verification_code_mismatch));
        }
    }

    public void setView(SelectView view) {
        this.view = view;
    }


    public void requestCode(final String phone, final String email) {
        // -1 marks the request as pending; both error paths reset the view with 0.
        view.selectTab(-1);

        // The first argument is 2 when phone is empty and 1 otherwise; onNext picks mobile with
        // the same emptiness test.
        smsService.queryIntString(TextUtils.isEmpty(phone) ? 2 : 1, phone, email, 2, new ErrorHandlingSubscriber<String>() {

            @Override
            public void onInternalError(Throwable cause) {
                view.showErrorToast(context.getString(R.string.connect_server_error) +","+ context.getString(R.string.reg_mobile_number_800100));
                view.selectTab(0);
            }

            @Override
            public void onServerError(ServerException cause) {
                view.showErrorToast(cause.getMessage());
                view.selectTab(0);
            }

            @Override
            public void onNext(String s) {
                mobile = TextUtils.isEmpty(phone) ? email: phone;
                token = s;
                startCountdown();
            }
        });
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        smsService.unsubscribe();
        countdownSubscription.unsubscribe();
    }
}
