/*
 * Passes qcode to the recommend repository's checkRecommend in the background and reports the
 * result to the subscriber on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Checks a scanned recommend code with the server.
 */
public class SettingsUseCase extends BaseUseCase {
    private RecommendRepository settingsStore;

    @Inject
    public SettingsUseCase(AppExecutor executor, SchedulerProvider postExecutionThread,RecommendRepository settingsStore) {
        super(executor, postExecutionThread);
        this.settingsStore = settingsStore;
    }

    /**
     * A newer check cancels any earlier one still running on this instance, so only the last
     * code's result is delivered.
     */
    public void check(String qcode, Subscriber<Void> subscriber) {
        execute(settingsStore.checkRecommend(qcode), subscriber);
    }


}
