/*
 * Saves store details for a sub-user, including certificate type and code, a user count and a
 * daily send count, through the UserRepository. The token used is the one set through setToken or,
 * while that is null, the current user's.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubUserQuotaUseCase extends BaseUseCase{
    UserRepository repository;
    /**
     * Defaults to null, which means the current user's token is used. A value set here wins until
     * it is set back to null.
     */
    String token;
    @Inject
    public SubUserQuotaUseCase(UserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository=repository;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSubUserQuota(String companyCode, String companyName, String certType, String certCode, long userCount, long daySendCount, Subscriber<Void> subscriber){
        // The token is resolved on each call. For example, with token null,
        // repository.getCurrentUser().getToken() supplies it; with a non-null token, including "",
        // that value is sent instead.
        Observable<Void> observable = repository.saveStoreInfo(token==null?repository.getCurrentUser().getToken():token,companyCode,companyName,certType,certCode,userCount,daySendCount);
        execute(observable,subscriber);
    }
}
