/*
 * Runs the user repository's refreshChatUser stream in the background and reports completion or
 * failure to the callback on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class LogoutUseCase extends BaseUseCase{
    private UserRepository apiService;

    @Inject
    protected LogoutUseCase(AppExecutor executor, SchedulerProvider postExecutionThread,UserRepository apiService) {
        super(executor, postExecutionThread);
        this.apiService = apiService;
    }

    public void logout(Subscriber<Void> callback){
        // Calling unsubscribe on this use case before the stream ends stops delivery to the
        // callback.
        execute(apiService.refreshChatUser(), callback);
    }
}
