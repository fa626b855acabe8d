/*
 * Exposes workbench record calls as Rx observables and adds the stored user's token to each
 * WorkbenchApi request. Fetching and removing records also send the chat user's name, so both a
 * user and a chat user must be stored in UserStorage before those calls.
 */
package com.elnotro.android.pei.seller.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.model.Page;
import com.elnotro.android.pei.seller.data.net.WorkbenchApi;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WorkbenchRepository {

    private WorkbenchApi workbenchApi;
    private UserStorage sessionManager;

    @Inject
    public WorkbenchRepository(UserStorage sessionManager, WorkbenchApi workbenchApi) {
        this.workbenchApi = workbenchApi;
        this.sessionManager = sessionManager;
    }

    public Observable<Page<WorkbenchRecord>> getWorkbenchRecords(int pageSize, int currentPage, int operatorId) {
        // Arguments reach getMobileRecords in the order token, pageSize, currentPage, operatorId,
        // then the chat user name.
        return workbenchApi.getMobileRecords(sessionManager.getUser().getToken(), pageSize, currentPage, operatorId, sessionManager.getChatUser().getChatUserName());
    }

    public Observable<Void> updateWorkbench(int recordId, String remark) {
        return workbenchApi.setMark(sessionManager.getUser().getToken(), recordId, remark);
    }

    public Observable<Void> submitWorkbench(int recordId, String remark) {
        // Unlike updateWorkbench, this also sends the chat user name, together with the remark, to
        // the API's removeRecord.
        return workbenchApi.removeRecord(sessionManager.getUser().getToken(), recordId, remark, sessionManager.getChatUser().getChatUserName());
    }
}
