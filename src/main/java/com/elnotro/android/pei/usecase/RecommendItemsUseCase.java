/*
 * Fetches recommend items of a given type from RecommendRepository and passes the resulting list
 * stream to the inherited execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.RecommendItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class RecommendItemsUseCase extends BaseUseCase{

    private RecommendRepository recommendRepository;
    @Inject
    public RecommendItemsUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, RecommendRepository recommendRepository) {
        super(executor, postExecutionThread);
        this.recommendRepository = recommendRepository;
    }

    /**
     * Unlike the other use cases here, this accepts a plain Observer rather than a Subscriber. The
     * type value goes to the repository unchanged, with no range check in this class.
     */
    public void loadRecommendItems(int type, Observer<List<RecommendItem>> observer){
        execute(recommendRepository.getRecommendItems(type), observer);
    }
}
