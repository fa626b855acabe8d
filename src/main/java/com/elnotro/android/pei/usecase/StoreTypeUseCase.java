/*
 * Loads the list of StoreType values from AppInfoRepository and passes the stream with the
 * caller's subscriber to the inherited execute, which uses the executor and scheduler provided to
 * BaseUseCase.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.StoreType;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class StoreTypeUseCase extends BaseUseCase{

    private AppInfoRepository scopeRepository;

    @Inject
    public StoreTypeUseCase(AppInfoRepository scopeRepository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.scopeRepository = scopeRepository;
    }

    /**
     * Takes no filter; the repository decides which store types are emitted.
     */
    public void loadStoreTypes(Subscriber<List<StoreType>> subscriber) {
        execute(scopeRepository.getStoreTypes(), subscriber);
    }
}
