/*
 * Saves company details for a sub-user through the UserRepository. The call is authorised with
 * either a token set through setToken or, while that is null, the current user's token. The
 * resulting Void observable goes to the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubUserCreateUseCase extends BaseUseCase{
    UserRepository repository;
    /**
     * Stays null until setToken is called. Passing null to setToken brings the fallback back.
     */
    String token;
    @Inject
    public SubUserCreateUseCase(UserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository=repository;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void createSubUser(String phone, String name, String email, long jobLevelId, String mobile, String companyCode, String companyName,
                            Subscriber<Void> subscriber){
        // The token is chosen at call time. With token null, getCurrentUser().getToken() is read
        // on every call; after setToken("x"), "x" is sent. An empty string is not null, so it is
        // sent as is.
        Observable<Void> observable = repository.saveCompanyInfo(token==null?repository.getCurrentUser().getToken():token,phone,name,email,jobLevelId,mobile,companyCode,companyName);
        execute(observable,subscriber);
    }
}
