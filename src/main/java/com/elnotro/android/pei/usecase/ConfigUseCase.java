/*
 * Wraps the repository's getSettings stream, which emits a string-to-string map, and hands it with
 * the caller's subscriber to the inherited execute, using the executor and scheduler given to
 * BaseUseCase at construction.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ConfigUseCase extends BaseUseCase {

    UserRepository repository;

    @Inject
    public ConfigUseCase(UserRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void loadConfig(Subscriber<Map<String, String>> subscriber) {
        execute(repository.getSettings(), subscriber);
    }
}
