/*
 * Fetches one page of call time records from CallRecordRepository and runs it through
 * BaseUseCase.execute, which was given the executor and result scheduler at construction; the
 * subscriber receives a Page.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads pages of the free call time records.
 */
public class CallTimeRecordUseCase extends BaseUseCase {
    CallRecordRepository recordService;

    @Inject
    public CallTimeRecordUseCase(CallRecordRepository recordService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.recordService = recordService;
    }

    /**
     * pageSize and currentPage pass through unchanged, so any range check belongs to the caller or
     * the repository.
     */
    public void loadCallTimeRecords(int pageSize, int currentPage, Subscriber<Page<CallTimeRecord>> subscriber) {
        execute(recordService.getCallRecords(pageSize, currentPage), subscriber);
    }
}
