/*
 * Exposes two repository queries that each emit a string-to-string map, and passes each stream
 * with the caller's subscriber to the inherited execute, which also works with the executor and
 * scheduler given to BaseUseCase at construction.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class ConfigMapUseCase extends BaseUseCase {

    UserRepository repository;

    @Inject
    public ConfigMapUseCase(UserRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The key is handed unchanged to getProfileMap; this class does not check it.
     */
    public void loadMapByKey(String key, Subscriber<Map<String, String>> subscriber) {
        execute(repository.getProfileMap(key), subscriber);
    }

    public void loadAllMaps(Subscriber<Map<String, String>> subscriber) {
        execute(repository.getDictionary(), subscriber);
    }

}
