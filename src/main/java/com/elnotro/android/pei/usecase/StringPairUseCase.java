/*
 * Passes an old value and a password to the UserRepository's refreshToken and runs the resulting
 * String observable through the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class StringPairUseCase extends BaseUseCase {

    private UserRepository repository;

    @Inject
    protected StringPairUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider, UserRepository repository) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }

    public void queryPair(String old,String password, Subscriber<String> subscriber) {
        // Both strings are forwarded unchanged; nothing is checked for null or emptiness here.
        execute(repository.refreshToken(old,password),subscriber);
    }

}
