/*
 * Saves password, sex, nickname and infoId through the user repository's saveProfile in the
 * background, with the outcome delivered to the callback on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class RegisterUseCase extends BaseUseCase{
    UserRepository apiService;

    @Inject
    public RegisterUseCase(UserRepository apiService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.apiService = apiService;
    }

    public void register(String password, String sex, String nickname, Integer infoId, Subscriber<Void> callback){
        // infoId is a boxed Integer and is passed on exactly as given, null included.
        execute(apiService.saveProfile(password,sex,nickname,infoId), callback);
    }
}
