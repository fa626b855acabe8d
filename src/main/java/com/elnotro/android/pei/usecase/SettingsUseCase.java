package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

/**
 * Holds a RecommendRepository but defines no operations of its own; only the inherited base
 * methods are available.
 */
public class SettingsUseCase extends BaseUseCase {
    private RecommendRepository settingsStore;

    @Inject
    public SettingsUseCase(AppExecutor executor, SchedulerProvider postExecutionThread,RecommendRepository settingsStore) {
        super(executor, postExecutionThread);
        this.settingsStore = settingsStore;
    }


}
