/*
 * Logs a user in through the UserRepository. login forwards the phone number, password,
 * verification code, device id and model id to the repository's register call, then runs the
 * resulting User observable through the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class LoginUseCase extends BaseUseCase {

    private UserRepository repository;

    @Inject
    protected LoginUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider,
                           UserRepository repository) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;

    }

    public void login(String phoneNumber, String password, String verifyCode, String deviceId,
                      String modelid, Subscriber<User> subscriber) {

        // The last argument is fixed at true, so callers of login cannot choose that flag. Any
        // other value needs a different entry point.
        Observable<User> observable = repository.register(phoneNumber, password,
                verifyCode, deviceId, modelid, true);

        execute(observable, subscriber);
    }
}
