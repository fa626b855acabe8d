/*
 * Retrieves a single RecommendStatus stream from RecommendRepository and runs it with the caller's
 * subscriber through the inherited execute, relying on the executor and scheduler handed to
 * BaseUseCase at construction.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.RecommendStatus;

import javax.inject.Inject;

import rx.Subscriber;

public class RecommendStatusUseCase extends BaseUseCase {

    RecommendRepository recommendRepository;

    @Inject
    public RecommendStatusUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, RecommendRepository recommendRepository) {
        super(executor, postExecutionThread);
        this.recommendRepository = recommendRepository;
    }

    /**
     * Calls getRecommendStatus again on every invocation; no result is kept in this class.
     */
    public void loadRecommendStatus(Subscriber<RecommendStatus> subscriber) {
        execute(recommendRepository.getRecommendStatus(), subscriber);
    }
}
