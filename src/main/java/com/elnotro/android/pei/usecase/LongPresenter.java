/*
 * Use case that hands timeStamp to FavoriteRepository.getFavoriteCount and delivers the Long it
 * emits to the caller's subscriber through the inherited execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class LongPresenter extends BaseUseCase {
    FavoriteRepository timeService;

    @Inject
    public LongPresenter(FavoriteRepository timeService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.timeService = timeService;
    }

    public void fetchTime(long timeStamp, Subscriber<Long> subscriber) {
        // The timestamp is forwarded unchanged; this presenter does no conversion or validation of
        // it.
        execute(timeService.getFavoriteCount(timeStamp), subscriber);
    }
}
