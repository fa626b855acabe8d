/*
 * Use case that requests call statistics from CallRecordRepository as a map from string keys to
 * integer counts, and runs that Observable through the inherited execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class StatsPresenter extends BaseUseCase {

    CallRecordRepository statsService;

    @Inject
    public StatsPresenter(CallRecordRepository statsService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.statsService = statsService;
    }

    public void fetchStats(Subscriber<Map<String, Integer>> subscriber) {
        // Takes no input; every call asks getCallStats for a new Observable.
        execute(statsService.getCallStats(),subscriber);
    }
}
