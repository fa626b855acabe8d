package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Loads the picture verification (key to value map) shown at login.
 */
public class ScopeUseCase extends BaseUseCase {
    private AppInfoRepository scopeRepository;

    /**
     * The protected constructor can be reached by Dagger, and by factories in this package.
     */
    @Inject
    protected ScopeUseCase(AppExecutor executor, SchedulerProvider postExecutionThread, AppInfoRepository scopeRepository) {
        super(executor, postExecutionThread);
        this.scopeRepository = scopeRepository;
    }

    public void loadVerifyPic(Subscriber<Map<String, String>> subscriber) {
        execute(scopeRepository.getVerifyPic(), subscriber);
    }
}
