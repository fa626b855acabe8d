/*
 * Drives a profile screen's verification and login flow. sendVerificationCode asks codeRepository
 * for a code, stores it and starts a countdown whose remaining seconds the view shows as a badge
 * count. submitLogin reads the account fields from the view, sends them through authRepository and
 * maps the outcomes to view actions. destroy ends both use-case subscriptions and the timer.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.view.ProfileView;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.LoginUseCase;
import com.elnotro.android.pei.util.PhoneValidator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@SuppressWarnings("unchecked")
@PerActivity
public class VerificationPresenter implements Presenter {

    ProfileView view;
    String verifyCode;
    /**
     * Starts as an empty subscription, so the isUnsubscribed and unsubscribe calls work before any
     * countdown has begun.
     */
    private Subscription timerSubscription = Subscriptions.empty();

    LoginUseCase authRepository;
    IntStringUseCase codeRepository;
    Context context;

    @Inject
    public VerificationPresenter(final Context context, final LoginUseCase repository, final IntStringUseCase codeRepository){
        this.authRepository = repository;
        this.codeRepository = codeRepository;
        this.context = context;
    }

    /**
     * Interval ticks begin at 0, so the first tick shows 300 and tick 300 shows 0 and stops the
     * timer, about 301 seconds after the start.
     */
    void onTick(Long tick){
        // seconds left of a 300 second countdown
        final int badge = (int) (300L - tick);
        this.view.setBadgeCount(badge);

        if (badge <= 0) {
            this.timerSubscription.unsubscribe();
        }
    }

    /**
     * Cancels any running countdown first, so a resend never leaves two timers updating the badge.
     * observeOn moves the ticks to the main thread, where the view is updated.
     */
    final void startCountdown(){

        if(!this.timerSubscription.isUnsubscribed()){
            this.timerSubscription.unsubscribe();
        }

        this.timerSubscription=Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownTickAction.of(this));
    }

    public void submitLogin(){
        String email=null;
        String phone=null;

        // A value that PhoneValidator accepts goes in as phone with email null; any other value
        // goes in as email with phone null.
        final String accountName=this.view.getAddress();
        if(PhoneValidator.isPhoneNumber(accountName)){
            phone = accountName;
        }else{
            email=accountName;
        }

        this.view.showLoadingDialog(context.getString(R.string.hint_loading));

        this.authRepository.login(
                this.view.getPhoneNumber(),this.view.getNickName(),phone,email,this.view.getShopName(),
                new ErrorHandlingSubscriber() {
                    public void onUserLoaded(final User user){
                        view.showProfileUser(user);
                    }

                    @Override
                    public void onNext(Object o){
                        onUserLoaded((User) o);
                    }

                    @Override
                    public void onCompleted(){
                        view.hideDialog();
                    }

                    // Server error code 1001004 refreshes the profile, code 1001005 logs out, and
                    // any other code shows the server's message as a toast.
                    @Override
                    public void onServerError(final ServerException e) {
                        if(1001004==e.getCode()){
                            view.refreshProfile();
                        }else if(1001005==e.getCode()){
                            view.logout();
                        }else {
                            view.showErrorToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onChatError(final ChatException e){
                        view.showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onInternalError(final Throwable e) {
                        view.showErrorToast(context.getString(R.string.error_internal));
                    }
                }
        );
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void attachView(ProfileView view) {
        this.view = view;
    }

    /**
     * The badge is set to -1 before the request; each error path sets it to 0, and a successful
     * reply replaces it through the countdown.
     */
    public void sendVerificationCode(String phoneNumber, String email){
        this.view.setBadgeCount(-1);

        final int accountType;

        // TextUtils.isEmpty is true for both null and "", so in either case the request is sent
        // with account type 2; a non-empty phone number gives 1.
        if(TextUtils.isEmpty(phoneNumber)){
            accountType=2;
        }else{
            accountType=1;
        }

        this.codeRepository.queryIntString(accountType, phoneNumber, email, 1, new ErrorHandlingSubscriber(){

            // Stores the received code on the presenter, then restarts the countdown.
            void onCodeReceived(final String verificationCode){
                VerificationPresenter.this.verifyCode=verificationCode;
                startCountdown();
            }

            @Override
            public void onNext(Object o) {
                onCodeReceived((String) o);
            }

            @Override
            public void onServerError(final ServerException e) {
                view.showErrorToast(e.getMessage());
                view.setBadgeCount(0);
            }

            @Override
            public void onInternalError(final Throwable e) {
                view.showErrorToast(context.getString(R.string.error_internal) + "," + context.getString(R.string.hit_send_vcode));
                view.setBadgeCount(0);
            }
        });
    }

    /**
     * Stops the timer as well as both use cases, so no tick reaches the view after destroy.
     */
    @Override
    public void destroy() {
        this.codeRepository.unsubscribe();
        this.authRepository.unsubscribe();
        this.timerSubscription.unsubscribe();
    }
}
