/*
 * Runs the cache repository's clearCache stream in the background and reports completion or error
 * to the given subscriber on the main thread.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Subscriber;

public class DownloadStatusUseCase extends BaseUseCase{
    CacheRepository downloader;

    @Inject
    public DownloadStatusUseCase(CacheRepository downloader, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.downloader = downloader;
    }

    public void checkStatus(Subscriber<Void> st){
        // With a Void item type any onNext carries null, so callers act on onCompleted or onError.
        execute(downloader.clearCache(), st);
    }
}
