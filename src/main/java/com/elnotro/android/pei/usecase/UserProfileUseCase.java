/*
 * Exposes several user profile queries over one UserRepository: address and invoice lookups by
 * key, and user info, either with all sources merged or from the first one only. Each query runs
 * through an inherited execute method with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.User;

import javax.inject.Inject;

import rx.Subscriber;

public class UserProfileUseCase extends BaseUseCase {

    UserRepository repository;

    @Inject
    public UserProfileUseCase(UserRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void loadAddress(String key, Subscriber<Address> subscriber) {
        execute(repository.getAddress(key), subscriber);
    }

    public void loadUser(Subscriber<User> subscriber) {
        // loadUserInfo returns an array of streams, and executeMerged receives all of them.
        executeMerged(repository.loadUserInfo(), subscriber);
    }

    public void loadInvoice(String key, Subscriber<Invoice> subscriber) {
        execute(repository.getInvoice(key), subscriber);
    }

    public void loadFirstUser(Subscriber<User> subscriber) {
        // Calls loadUserInfo again and uses only element 0; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        execute(repository.loadUserInfo()[0], subscriber);
    }
}
