/*
 * Downloads a list of image URLs through the cache repository and reports ProgressModel updates on
 * the main thread. The two entry points differ only in the boolean passed to downloadImages.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.ProgressModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class DownloadUseCase extends BaseUseCase{
    CacheRepository downloader;

    @Inject
    public DownloadUseCase(CacheRepository downloader, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.downloader = downloader;
    }

    public void download(List<String> urls, Observer<ProgressModel> error){
        // Passes true here and false in downloadQuietly. Both share this instance's single
        // subscription, so starting one cancels the other.
        execute(downloader.downloadImages(urls,true),error);
    }

    public void downloadQuietly(List<String> urls, Observer<ProgressModel> progress){
        execute(downloader.downloadImages(urls,false),progress);
    }
}
