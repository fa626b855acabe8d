/*
 * Gives callers the stored config at once through getConfig, or fetches it in the background
 * through loadConfig with the result delivered on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Config;

import javax.inject.Inject;

import rx.Subscriber;

public class ConfigUseCase2 extends BaseUseCase{
    AppInfoRepository repository;

    @Inject
    public ConfigUseCase2(AppInfoRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public Config getConfig(){
        // Runs on the caller's thread with no scheduling, unlike loadConfig.
        return repository.loadConfig();
    }

    public void loadConfig(Subscriber<Config> subscriber) {
        execute(repository.fetchConfig(), subscriber);
    }
}
