/*
 * Wraps WorkbenchCommonApi calls, adding the session user's token to each request; a user must be
 * stored before either method is called.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.WorkbenchCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WorkbenchRepository {
  WorkbenchCommonApi workbenchApi;

  UserStorage appSession;

  @Inject
  public WorkbenchRepository(WorkbenchCommonApi workbenchApi, UserStorage appSession) {
    this.workbenchApi = workbenchApi;
    this.appSession = appSession;
  }

  public Observable<Void> getWorkbenchItems(int type, String id) {
    // Forwards type and id unchanged to setWorkbenchMarkSeller.
    return workbenchApi
        .setWorkbenchMarkSeller(appSession.getUser().getToken(), type, id);
  }

  public Observable<Map<String, Integer>> getWorkbenchCounts(String id) {
    // Calls isWorkbenchMark for id and emits the map of counts as the API returns it.
    return workbenchApi
        .isWorkbenchMark(appSession.getUser().getToken(), id);
  }
}
