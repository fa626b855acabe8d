/*
 * Use case that asks AppInfoRepository for the areas below a parent id and passes the resulting
 * Observable, with the subscriber, to execute, which it inherits from BaseUseCase; the base
 * constructor receives the executor and scheduler.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Area;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class AreaPresenter extends BaseUseCase {
    private AppInfoRepository areaService;

    @Inject
    public AreaPresenter(AppInfoRepository areaService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.areaService = areaService;
    }

    /**
     * parentId goes to getAreas unchanged, null included.
     */
    public void fetchAreas(Long parentId, Subscriber<List<Area>> subscriber) {
        execute(areaService.getAreas(parentId), subscriber);
    }
}
