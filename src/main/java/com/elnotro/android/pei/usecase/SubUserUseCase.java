package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Groups sub-user operations on one repository; every method just builds the repository observable
 * and hands it to execute.
 */
public class SubUserUseCase extends BaseUseCase {
    private SubUserRepository repository;

    @Inject
    public SubUserUseCase(SubUserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Enabled is a boxed Boolean, so null can reach the repository unchanged.
     */
    public void setEnabled(Boolean enabled, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.setAllSubUsersEnabled(enabled);
        execute(observable, subscriber);
    }

    /**
     * Both the id and the flag are boxed, so either may be null when passed to the repository.
     */
    public void setSubUserPermission(Long subUserId,Boolean enabled, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.setSubUserEnabled(subUserId,enabled);
        execute(observable, subscriber);
    }

    /**
     * Only the profile fields given here are sent; department cannot be changed through this
     * method.
     */
    public void updateSubUser(Long subUserId,String mobile,String name,String email,  Subscriber<Void> subscriber) {

        Observable<Void> observable = repository.updateSubUserProfile(subUserId,mobile,name,email);
        execute(observable, subscriber);
    }
    /**
     * The id is boxed and passed through without a null check.
     */
    public void deleteSubUser(Long subUserId,  Subscriber<Void> subscriber) {

        Observable<Void> observable = repository.deleteSubUser(subUserId);
        execute(observable, subscriber);
    }

    /**
     * Unlike the update, adding a sub-user also takes a department, and the created SubUser is
     * returned to the subscriber.
     */
    public void addSubUser(
        String mobile,
        String name,
        String email,
        String department,
        Subscriber<SubUser> subscriber) {

        Observable<SubUser> observable = repository.addSubUser(mobile, name, email, department);
        execute(observable, subscriber);
    }

    /**
     * Takes no arguments; the repository decides whose sub-user info is returned.
     */
    public void getSubUserInfo( Subscriber<SubUserInfo> subscriber) {

        Observable<SubUserInfo> observable = repository.getSubUserInfo();
        execute(observable, subscriber);
    }

    /**
     * The subscriber gets only completion or an error, since the observable emits Void.
     */
    public void activateSubUser(Long userId, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.activateSubUser(userId);
        execute(observable, subscriber);
    }
}
