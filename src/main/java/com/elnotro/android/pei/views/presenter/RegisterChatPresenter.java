/*
 * Runs chat registration. sendVerifyCode requests a code for a phone number; on success it stores
 * the phone and the returned token and starts a five-minute countdown. register sends the view's
 * account and encoded password and reports the registered chat user. The countdown is an RxJava
 * interval observed on the main thread that pushes remaining seconds to the view and stops itself
 * at zero. pause stops it, destroy releases it and both use cases, and attachView must come first.
 */
package com.elnotro.android.pei.views.presenter;

import android.content.Context;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.NetChatUserUseCase;
import com.elnotro.android.pei.util.ChatPasswordEncoder;
import com.elnotro.android.pei.views.view.RegisterChatView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@PerActivity
public class RegisterChatPresenter implements Presenter {

    Context context;
    IntStringUseCase verifyUseCase;
    NetChatUserUseCase registerUseCase;

    RegisterChatView view;
    String phoneNumber; // user's phone

    String sessionToken;

    /**
     * It starts as an empty subscription, so pause, destroy and startCountdown can unsubscribe it
     * without a null check.
     */
    private Subscription countdownSubscription = Subscriptions.empty();


    @Inject
    public RegisterChatPresenter(Context context,
                                 IntStringUseCase verifyUseCase,
                                 NetChatUserUseCase registerUseCase) {
        this.context = context;
        this.verifyUseCase = verifyUseCase;
        this.registerUseCase = registerUseCase;
    }

    private void onCountdownTick(Long tick) {
        // interval emits 0, 1, 2 and so on, one per second with the first after a second, so the
        // view sees 300 down to 0: tick 299 gives 1, and tick 300 gives 0 and ends the
        // subscription.
        int remainSeconds = (int) (5 * 60 - tick);

        view.updateCountdown(remainSeconds);

        if (remainSeconds <= 0) {
            countdownSubscription.unsubscribe();
        }
    }

    final void startCountdown() {
        // Any running countdown is cancelled first, so only one interval stays alive and a resent
        // code restarts from 300.
        if (!countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }

        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownTick(tick));
    }

    /**
     * 进行聊天注册
     */
    public void register() {
        String loadingMsg = context.getString(R.string.loading_register_chat);
        view.showLoading(loadingMsg, false);
        // The password goes through ChatPasswordEncoder before it is handed to the use case.
        registerUseCase.queryNetChatUser(view.getAccount(),
                ChatPasswordEncoder.encode(view.getPassword()),
                new ErrorHandlingSubscriber<NetChatUser>() {
                    @Override
                    public void onCompleted() {
                        view.onRegisterComplete();
                    }

                    @Override
                    public void onServerError(ServerException e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onInternalError(Throwable e) {
                        view.showError(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(NetChatUser o) {
                        onUserRegistered(o);
                    }

                    public void onUserRegistered(NetChatUser o) {
                        view.onChatUserRegistered(o);
                    }
                });
    }

    public void attachView(RegisterChatView view) {
        this.view = view;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        // The view gets -1 before the request and 0 if it fails, alongside the 300-to-0 countdown
        // values.
        view.updateCountdown(-1);
        verifyUseCase.queryIntString(1, phone, null, 3, new ErrorHandlingSubscriber<String>() {
            @Override
            public void onInternalError(Throwable e) {
                view.showError(context.getString(R.string.network_error) + "," + context.getString(R.string.error_get_verify));
                view.updateCountdown(0);
            }

            @Override
            public void onServerError(ServerException e) {
                view.showError(e.getMessage());
                view.updateCountdown(0);
            }

            @Override
            public void onNext(String o) {
                onCodeVerified(o);
            }

            public void onCodeVerified(String o) {
                // The phone and token are stored only after a successful request.
                phoneNumber = phone;
                sessionToken = o;
                startCountdown();
            }
        });
    }

    @Override
    public void destroy() {
        verifyUseCase.unsubscribe();
        countdownSubscription.unsubscribe();
        registerUseCase.unsubscribe();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // resume does nothing, so a countdown stopped here stays stopped.
        countdownSubscription.unsubscribe();
    }
}
