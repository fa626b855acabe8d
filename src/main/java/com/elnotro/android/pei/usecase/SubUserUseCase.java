/*
 * Manages sub-users through a SubUserRepository. Each public method turns its arguments into one
 * repository observable and passes it, with the caller's subscriber, to the inherited execute. The
 * methods share no state beyond the repository, so they can be called in any order. Only
 * addSubUser and getSubUserInfo deliver data; the others report through a Void subscriber.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SubUserUseCase extends BaseUseCase {
    private SubUserRepository repository;

    @Inject
    public SubUserUseCase(SubUserRepository repository, AppExecutor appExecutor, SchedulerProvider schedulerProvider) {
        super(appExecutor, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Applies one switch for sub-user notifications as a whole, with no sub-user id. The Boolean
     * is boxed and passed on even when null.
     */
    public void setSubUserNotificationEnabled(Boolean enabled, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.setSubUserNotificationEnabled(enabled);
        execute(observable, subscriber);
    }

    /**
     * Unlike the notification switch, this targets a single sub-user by id and forwards to
     * setSubUserEnabled.
     */
    public void setSubUserPermission(Long subUserId,Boolean enabled, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.setSubUserEnabled(subUserId,enabled);
        execute(observable, subscriber);
    }

    /**
     * Only the profile fields given here are sent; mobile cannot be changed through this
     * method.
     */
    public void updateSubUser(Long subUserId,String nickName,String fullName,String avatar,  Subscriber<Void> subscriber) {

        // All four values are forwarded unchanged and in order.
        Observable<Void> observable = repository.updateSubUserProfile(subUserId,nickName,fullName,avatar);
        execute(observable, subscriber);
    }
    /**
     * Takes only the sub-user id; no new password is passed from here.
     */
    public void resetSubUserPassword(Long subUserId,  Subscriber<Void> subscriber) {

        Observable<Void> observable = repository.resetSubUserPassword(subUserId);
        execute(observable, subscriber);
    }

    /**
     * Unlike the update, adding a sub-user also takes a mobile, and the created SubUser is
     * returned to the subscriber.
     */
    public void addSubUser(
        String mobile,
        String nickName,
        String fullName,
        String avatar,
        Subscriber<SubUser> subscriber) {

        Observable<SubUser> observable = repository.addSubUser(mobile, nickName, fullName, avatar);
        execute(observable, subscriber);
    }

    /**
     * The only read in this class. It takes no arguments and returns the SubUserInfo through the
     * subscriber.
     */
    public void getSubUserInfo( Subscriber<SubUserInfo> subscriber) {

        Observable<SubUserInfo> observable = repository.getSubUserInfo();
        execute(observable, subscriber);
    }

    /**
     * Deletion is by id alone, and the Long is forwarded unchanged.
     */
    public void deleteSubUser(Long userId, Subscriber<Void> subscriber) {
        Observable<Void> observable = repository.deleteSubUser(userId);
        execute(observable, subscriber);
    }
}
