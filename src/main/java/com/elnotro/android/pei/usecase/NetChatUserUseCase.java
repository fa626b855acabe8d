/*
 * Fetches a NetChatUser for a user name and mobile number. It calls the UserRepository's
 * loginWithCodeAsync and hands the observable, with the caller's subscriber, to the inherited
 * execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.NetChatUser;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class NetChatUserUseCase extends BaseUseCase{
    private UserRepository repository;

    @Inject
    protected NetChatUserUseCase(UserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }
    public void queryNetChatUser(String userName,String mobile, Subscriber<NetChatUser> subscriber) {
        Observable<NetChatUser>  observable = repository.loginWithCodeAsync(userName,mobile);
        execute(observable,subscriber);
    }

}
