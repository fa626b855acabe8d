/*
 * Loads the scopes for one id from AppInfoRepository and sends that list stream, with the caller's
 * subscriber, through the inherited execute, using the executor and scheduler given to
 * BaseUseCase.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Scope;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ScopeListUseCase extends BaseUseCase {
    private AppInfoRepository scopeRepository;
    @Inject
    public ScopeListUseCase(AppInfoRepository scopeRepository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.scopeRepository = scopeRepository;
    }

    /**
     * The id is a boxed Long passed straight to getScopes; this class does not check it for null.
     */
    public void loadScopesById(Long id, Subscriber<List<Scope>> subscriber){
        execute(scopeRepository.getScopes(id), subscriber);
    }
}
