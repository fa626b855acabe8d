/*
 * Reads a single string from the AppInfoRepository. queryIntString passes its two ints and two
 * strings to fetchStringValue and gives the resulting observable, with the caller's subscriber, to
 * the inherited execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class IntStringUseCase extends BaseUseCase {
    private AppInfoRepository repository;

    @Inject
    protected IntStringUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider, AppInfoRepository appInfoRepository) {
        super(appExecutor, schedulerProvider);
        this.repository = appInfoRepository;
    }

    public void queryIntString(int infoType, String accountId, String deviceId, int isPreinstall, Subscriber<String> subscriber) {
        // The arguments go through in the same order, unchanged. Neither infoType nor isPreinstall
        // is range-checked here.
        Observable<String> observable = repository.fetchStringValue(infoType, accountId, deviceId, isPreinstall);
        execute(observable, subscriber);
    }


}
