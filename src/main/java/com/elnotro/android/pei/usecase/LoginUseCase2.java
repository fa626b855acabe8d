/*
 * Sends email, password and nickname to the user repository's bindEmail in the background and
 * reports the outcome to the callback on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class LoginUseCase2 extends BaseUseCase{
    UserRepository apiService;

    @Inject
    public LoginUseCase2(UserRepository apiService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.apiService = apiService;
    }

    public void login(String email, String password, String nickname, Subscriber<Void> callback){
        // A second login call before the first finishes cancels delivery to the first callback.
        execute(apiService.bindEmail(email,password,nickname), callback);
    }
}
