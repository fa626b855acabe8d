/*
 * Saves contact details for a sub-user: name, mobile, position name, contact type and id. It goes
 * through the UserRepository's saveContactInfo, using the token set through setToken or, while
 * that is null, the current user's token, and then runs the observable through execute.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubUserUpdateUseCase extends BaseUseCase{
    UserRepository repository;
    /**
     * While null, each call reads the current user's token instead.
     */
    String token;
    @Inject
    public SubUserUpdateUseCase(UserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository=repository;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void modifySubUser(String name, String mobile, String positionName, int contactType, Long id, Subscriber<Void> subscriber){
        // Example: with no setToken call, the token comes from getCurrentUser(). After
        // setToken("t"), "t" is passed. The id is a boxed Long and is forwarded as is, even if
        // null.
        Observable<Void> observable = repository.saveContactInfo(token==null?repository.getCurrentUser().getToken():token,name, mobile,positionName,contactType,id);
        execute(observable,subscriber);
    }
}
