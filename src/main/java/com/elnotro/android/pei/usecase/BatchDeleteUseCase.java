/*
 * Hands the repository's deletion of favorites to the inherited execute, with the executor and
 * scheduler passed to BaseUseCase.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Deletes favorites by their ids.
 */
public class BatchDeleteUseCase extends BaseUseCase {
    FavoriteRepository favoriteService;

    @Inject
    public BatchDeleteUseCase(FavoriteRepository favoriteService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.favoriteService = favoriteService;
    }

    /**
     * The id list goes to the repository unchanged, so an empty or duplicate list is passed on as
     * is.
     */
    public void deleteItems(List<Long> ids, Subscriber<Void> subscriber) {
        execute(favoriteService.deleteFavorites(ids), subscriber);
    }
}
