/*
 * Obtains the RecommendSummary stream from RecommendRepository and forwards it with the caller's
 * subscriber to the inherited execute, which works with the executor and scheduler supplied to the
 * BaseUseCase constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.RecommendSummary;

import javax.inject.Inject;

import rx.Subscriber;

public class RecommendSummaryUseCase extends BaseUseCase{

    private RecommendRepository recommendRepository;

    @Inject
    public RecommendSummaryUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, RecommendRepository recommendRepository) {
        super(executor, postExecutionThread);
        this.recommendRepository = recommendRepository;
    }

    /**
     * Each invocation asks the repository again; this class keeps no result.
     */
    public void loadRecommendSummary(Subscriber<RecommendSummary> subscriber){
        execute(recommendRepository.getRecommendSummary(), subscriber);
    }
}
