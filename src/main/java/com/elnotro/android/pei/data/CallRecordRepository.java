/*
 * Fetches call time statistics and paged call records through FreeCallCommonApi, authenticating
 * each request with the token of the user held in UserStorage.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.model.Page;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CallRecordRepository {
    private FreeCallCommonApi freeCallApi;

    private UserStorage appSession;

    @Inject
    public CallRecordRepository(FreeCallCommonApi freeCallApi, UserStorage appSession) {
        this.freeCallApi = freeCallApi;
        this.appSession = appSession;
    }

    public Observable<Map<String,Integer>> getCallStats() {
        // The token is read at call time, so a user must already be stored in the session.
        return freeCallApi.getFreeCallTimeDetail(appSession.getUser().getToken());
    }

    public Observable<Page<CallTimeRecord>> getCallRecords(int pageNo, int pageSize) {
        // pageNo and pageSize are passed to the API unchanged.
        return freeCallApi.getFreeCallTimeRecords(appSession.getUser().getToken(), pageNo, pageSize);
    }

}
