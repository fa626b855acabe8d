/*
 * Wraps WorkbenchRepository for loading, confirming and cancelling workbench records. Each method
 * turns its arguments into one repository request and passes it with the caller's observer to the
 * inherited execute. Results therefore arrive on the observer rather than as return values.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.seller.data.WorkbenchRepository;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;
import com.elnotro.android.pei.usecase.BaseUseCase;

import javax.inject.Inject;

import rx.Observer;

public class WorkbenchRecordPresenter extends BaseUseCase {
    WorkbenchRepository workbenchService;
    @Inject public WorkbenchRecordPresenter(WorkbenchRepository workbenchService, AppExecutor scheduler, SchedulerProvider threads) {
        super(scheduler, threads);
        this.workbenchService = workbenchService;
    }

    public void loadRecords(int status, int pageNo, int pageSize, Observer<Page<WorkbenchRecord>> callback) {
        execute(workbenchService.getWorkbenchRecords(status, pageNo, pageSize), callback);
    }

    /**
     * confirmRecord maps to updateWorkbench and cancelRecord maps to submitWorkbench; swapping
     * these calls would change what each action sends.
     */
    public void confirmRecord(int id, String title, Observer<Void> callback) {
        execute(workbenchService.updateWorkbench(id, title), callback);
    }

    public void cancelRecord(int id, String title, Observer<Void> callback) {
        execute(workbenchService.submitWorkbench(id, title), callback);
    }
}
