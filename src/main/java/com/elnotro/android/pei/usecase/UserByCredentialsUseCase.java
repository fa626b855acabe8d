/*
 * Sends a username and password to the user repository's loginWithPassword and runs the resulting
 * User stream through the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Subscriber;

public class UserByCredentialsUseCase extends BaseUseCase {

    private UserRepository repository;

    @Inject
    protected UserByCredentialsUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, UserRepository repository) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Both strings are forwarded unchanged; this class does no validation, so empty or null values
     * reach the repository as given.
     */
    public void loadUserByCredentials(String username, String password, Subscriber<User> subscriber){
        execute(repository.loginWithPassword(username, password), subscriber);
    }
}
