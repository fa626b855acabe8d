/*
 * Passes email, verifyCode and nickname to the user repository's bindMobile in the background and
 * reports the outcome to the callback on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class SignUpUseCase extends BaseUseCase{
    UserRepository apiService;

    @Inject
    public SignUpUseCase(UserRepository apiService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.apiService = apiService;
    }

    public void signUp(String email,String verifyCode,String nickname,Subscriber<Void> callback){
        // Runs through the Subscriber overload, so unsubscribe on this use case stops the
        // callback.
        execute(apiService.bindMobile(email, verifyCode, nickname), callback);
    }
}
