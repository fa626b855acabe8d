/*
 * Constructs a BaseUseCase with an executor and a scheduler and keeps an AppInfoRepository in a
 * private field; it declares no methods of its own.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

public class ScopeUseCase extends BaseUseCase {
    private AppInfoRepository scopeRepository;

    @Inject
    protected ScopeUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, AppInfoRepository scopeRepository) {
        super(executor, postExecutionThread);
        this.scopeRepository = scopeRepository;
    }
}
