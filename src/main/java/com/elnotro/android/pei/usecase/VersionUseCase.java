/*
 * Loads version information with results on the main thread. It uses either all of the
 * repository's init streams through executeMerged or only the first of them.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.VersionInfo;

import javax.inject.Inject;

import rx.Subscriber;

public class VersionUseCase extends BaseUseCase{
    AppInfoRepository repository;
    @Inject
    public VersionUseCase(AppInfoRepository repository, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void loadVersion(Subscriber<VersionInfo> subscriber){
        // With two streams they are merged, and an error from either waits until both finish. With
        // one stream it runs alone, and with none the subscriber never hears back.
        executeMerged(repository.getInitObservables(), subscriber);
    }

    /**
     * Uses only the first source and throws ArrayIndexOutOfBoundsException if getInitObservables
     * returns an empty array.
     */
    public void loadLatestVersion(Subscriber<VersionInfo> subscriber){
        execute(repository.getInitObservables()[0], subscriber);
    }
}
