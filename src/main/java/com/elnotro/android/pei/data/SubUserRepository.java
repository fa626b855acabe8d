/*
 * Manages the logged-in user's sub-accounts: listing them, adding, deleting, enabling or disabling
 * one, editing its profile, resetting its password and toggling sub-account notifications. Each
 * method reads the current user from UserStorage at call time and forwards its token with the
 * other arguments to SubUserCommonApi, so a token saved by a later login is picked up without
 * rebuilding this singleton. No method checks isLoggedIn, so they are meant to be called only
 * while a user is stored.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.SubUserCommonApi;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SubUserRepository
{
    @Inject
    public SubUserRepository(UserStorage userStorage,
                             SubUserCommonApi subUserCommonApi)
    {
        this.userStorage = userStorage;
        this.subUserCommonApi = subUserCommonApi;
    }

    public Observable<SubUserInfo> getSubUserInfo()
    {
        User user = userStorage.getUser();
        return subUserCommonApi.getSubUsers(user.getToken());
    }

    /**
     * The boxed Boolean is passed straight through, so a null reaches the API unchanged.
     */
    public Observable<Void> setSubUserNotificationEnabled(Boolean enable)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.enableSubNotification(user.getToken(), enable);
    }

    public Observable<Void> deleteSubUser(Long subUserId)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.delSubUser(user.getToken(), subUserId);
    }

    /**
     * One manageSubUser call covers both enabling and disabling, with the flag forwarded as given.
     */
    public Observable<Void> setSubUserEnabled(Long subUserId, Boolean enable)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.manageSubUser(user.getToken(), subUserId, enable);
    }

    public Observable<Void> updateSubUserProfile(Long subUserId,
                                                 String nickName,
                                                 String fullName,
                                                 String avatar)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.updateSubUser(user.getToken(),
                subUserId, nickName, fullName, avatar);
    }

    /**
     * The avatar is forwarded unchanged; any encoding is left to SubUserCommonApi.
     */
    public Observable<SubUser> addSubUser(String mobile,
                                          String nickName,
                                          String fullName,
                                          String avatar)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.addSubUser(user.getToken(),
                mobile, nickName, fullName, avatar);
    }

    public Observable<Void> resetSubUserPassword(Long subUserId)
    {
        User user = userStorage.getUser();
        return subUserCommonApi.resetSubUser(user.getToken(), subUserId);
    }

    private UserStorage userStorage;
    private SubUserCommonApi subUserCommonApi;
}
