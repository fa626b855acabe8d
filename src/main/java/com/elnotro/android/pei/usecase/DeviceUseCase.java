/*
 * Sends device details to the AppInfoRepository. updateDevice turns its four strings into the
 * repository's submitInfo observable and hands that observable, with the caller's subscriber, to
 * the inherited execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DeviceUseCase extends BaseUseCase {

    private AppInfoRepository repository;

    @Inject
    protected DeviceUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider, AppInfoRepository appInfoRepository) {
        super(appExecutor, schedulerProvider);
        this.repository = appInfoRepository;
    }

    public void updateDevice(String deviceId, String chatUserId, String deviceType, String odlChatUserId, Subscriber<Void> subscriber) {

        // The subscriber is typed Void, so a caller can learn only whether the submit completed or
        // failed, not any returned data.
        Observable<Void> observable = repository.submitInfo(deviceId, chatUserId, deviceType, odlChatUserId);

        execute(observable, subscriber);

    }
}
