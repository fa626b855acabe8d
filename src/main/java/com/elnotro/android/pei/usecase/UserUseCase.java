/*
 * Unbinds a device from a user. unbindDevice passes the phone and device id to the
 * UserRepository's updateChatAccount and runs the Void observable through execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UserUseCase extends BaseUseCase {
    UserRepository repository;

    @Inject
    public UserUseCase(UserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }

    public void unbindDevice(String phone, String devinceid, Subscriber<Void> subscriber) {
        // The second parameter's spelling is kept as is. It is forwarded unchanged as the device
        // id.
        Observable<Void> observable = repository.updateChatAccount(phone, devinceid);
        execute(observable, subscriber);
    }
}
