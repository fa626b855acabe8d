/*
 * Use case that loads assignment info from UserRepository for the assignment id stored by
 * setAssignId. That setter must be called first, or a null id is passed on.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.AssignInfo;

import javax.inject.Inject;

import rx.Subscriber;

public class AssignPresenter extends BaseUseCase {

    String assignId;
    UserRepository assignService;

    @Inject
    public AssignPresenter(UserRepository rankService, AppExecutor executor, SchedulerProvider postExecutionThread) {
        super(executor, postExecutionThread);
        this.assignService = rankService;
    }

    public void setAssignId(String assignId){
        this.assignId = assignId;
    }

    public void getAssignInfo(Subscriber<AssignInfo> subscriber) {
        // loadAssignInfo yields an array of Observables, and the whole array goes to
        // executeMerged.
        executeMerged(assignService.loadAssignInfo(assignId),subscriber);
    }

    public void getFirstAssignInfo(Subscriber<AssignInfo> subscriber) {
        // Only element 0 is run; an empty array throws ArrayIndexOutOfBoundsException here.
        execute(assignService.loadAssignInfo(assignId)[0],subscriber);
    }
}
