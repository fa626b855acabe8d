/*
 * Posts recommendation data to the RecommendRepository. queryTriple forwards a product code, the
 * recommendation info and a nickname to postRecommendInfo and runs the resulting String observable
 * through the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class TripleStringUseCase extends BaseUseCase{
     RecommendRepository repository;
    @Inject
    public TripleStringUseCase(AppExecutor appExecutor, SchedulerProvider schedulerProvider,
                              RecommendRepository repository) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;


    }
    public void queryTriple(String productCode,String postRecommInfo,String nickname, Subscriber<String> subscriber) {
        // The three strings go through in the same order, with no check for null or emptiness.
        Observable<String>  observable = repository.postRecommendInfo(productCode,postRecommInfo,nickname);
        execute(observable,subscriber);
    }
}
