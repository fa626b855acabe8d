/*
 * Keeps the signed-in user's account, chat identity and assignment details in step between the
 * remote user API, local storage and the chat helper. Public methods return RxJava 1 Observables:
 * write methods call the API and, in doOnNext, copy the same values into the stored User,
 * AssignInfo or NetChatUser, so the local copy changes only after the server emits. Login and
 * registration run the API call inside Observable.create, store the user, derive a chat user from
 * it, log into the Easemob chat SDK, and emit only once that chat login succeeds. The load methods
 * return two-element arrays holding a network stream and a cache stream. Most calls read the token
 * from the stored user when the Observable is built, not when it is subscribed.
 */
package com.elnotro.android.pei.data;

import android.content.Context;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.usecase.EmptyAction;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.NoopAction;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.util.ChatPasswordEncoder;
import com.elnotro.android.pei.util.ErrorMessages;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Singleton
public class UserRepository {

    /**
     * Remote endpoints; nearly every call here passes the stored session token as its first
     * argument.
     */
    private UserCommonApi api;
    /**
     * Package-private rather than private, so other classes in this package can reach the storage
     * directly.
     */
    UserStorage localDataSource;
    protected Context context;
    /**
     * Runs through doOnCompleted after password login and registration, so only when the chat
     * login has also finished without error.
     */
    private EmptyAction refreshCompletionAction;
    /**
     * Runs after both logout streams complete; with the error-delaying merge in logout2 it is
     * skipped whenever either stream fails.
     */
    private NoopAction logoutCompletionAction;

    @Inject
    public UserRepository(Context context,
                          UserStorage localDataSource,
                          UserCommonApi api,
                          EmptyAction refreshCompletionAction,
                          NoopAction logoutCompletionAction) {
        this.localDataSource = localDataSource;
        this.api = api;
        this.context = context;
        this.refreshCompletionAction = refreshCompletionAction;
        this.logoutCompletionAction = logoutCompletionAction;
    }

    /**
     * Merges only nickname, avatar and mobile from the server copy into the stored chat user, so
     * fields such as the chat user name stay as stored. It then writes the result to storage and
     * to ChatHelper; loadChatInfo uses it as its doOnNext step.
     */
    private void saveChatUser2(NetChatUser user) {
        NetChatUser oldUser = localDataSource.getChatUser();
        oldUser.setChatNickName(user.getChatNickName());
        oldUser.setChatAvatar(user.getChatAvatar());
        oldUser.setChatMobile(user.getChatMobile());
        localDataSource.saveChatUser(oldUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(oldUser));
    }

    /**
     * The stored token is copied onto the fetched user before saving, so refreshing the profile
     * through loadUserInfo never replaces the session token with whatever the response carries.
     * The chat user is then rebuilt from the whole user and replaces the stored one.
     */
    private void saveUser(User user) {
        user.setToken(localDataSource.getUser().getToken());
        localDataSource.saveUser(user);
        NetChatUser chatUser = new NetChatUser(user);
        localDataSource.saveChatUser(chatUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
    }

    /**
     * Null arguments mean unchanged, so a partial edit keeps the stored values: fullName "A" with
     * avatar and gender null changes only the name. The Void argument is the item from the API
     * stream and is ignored.
     */
    private void updateProfile(String fullName, String avatar, Integer gender, Void __) {
        User user = localDataSource.getUser();
        if (fullName != null) {
            user.setFullName(fullName);
        }
        if (avatar != null) {
            user.setAvatar(avatar);
        }
        if (gender != null) {
            user.setGender(gender);
        }

        localDataSource.saveUser(user);
        // The chat user is regenerated from the edited user so the chat display name and avatar
        // follow the profile.
        NetChatUser chatUser = new NetChatUser(user);
        localDataSource.saveChatUser(chatUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
    }

    /**
     * Unlike updateProfile, every field is written unconditionally, so a null argument overwrites
     * the stored value.
     */
    final void updateContactInfo(String contactName, String contactPhone, String contactEmail, int assignType, Void __) {
        AssignInfo assignInfo = localDataSource.getAssignInfo();
        assignInfo.setContactName(contactName);
        assignInfo.setContactPhone(contactPhone);
        assignInfo.setContactEmail(contactEmail);
        assignInfo.setAssignType(assignType);
        localDataSource.saveAssignInfo(assignInfo);
    }

    /**
     * The picture parameters come in the order idPic, codePic, licensePic, while saveCompanyInfo
     * takes licensePic before codePic; the call there passes each by name, so the mapping stays
     * correct when either signature is edited.
     */
    private void updateCompanyInfo(String companyName, String licenseNo, String companyPhone, long areaId,
                                   String idPic, String codePic, String licensePic, Void __) {
        AssignInfo assignInfo = localDataSource.getAssignInfo();
        assignInfo.setCompanyName(companyName);
        assignInfo.setLicenseNo(licenseNo);
        assignInfo.setCompanyPhone(companyPhone);
        assignInfo.setAreaId(areaId);
        assignInfo.setIdPic(idPic);
        assignInfo.setCodePic(codePic);
        assignInfo.setLicensePic(licensePic);
        // Status is set to 1 only for user role 1; for any other role the stored status is kept.
        if (BaseApplication.getInstance().getUserRole() == 1) {
            assignInfo.setStatus(1);
        }
        localDataSource.saveAssignInfo(assignInfo);
    }

    private void updateStoreInfo(String storeName, String ownerName, String idNo, String ownerPhone,
                                 long storeTypeId, long scopeId, Void __) {
        AssignInfo assignInfo = localDataSource.getAssignInfo();
        assignInfo.setStoreName(storeName);
        assignInfo.setOwnerName(ownerName);
        assignInfo.setIdNo(idNo);
        assignInfo.setOwnerPhone(ownerPhone);
        assignInfo.setStoreTypeId(storeTypeId);
        assignInfo.setScopeId(scopeId);
        // Same rule as for company info, but keyed to role 2.
        if (BaseApplication.getInstance().getUserRole() == 2) {
            assignInfo.setStatus(1);
        }
        localDataSource.saveAssignInfo(assignInfo);
    }

    /**
     * Calls api.register synchronously on the subscribing thread and then ends in one of three
     * ways: a server error, a bare emit for another device, or a full local sign-in followed by
     * chat login.
     */
    private void handleLoginResult(String verify, String verifyCode, String fullName,
                                   String mobile, String password, boolean otherDevice,
                                   Subscriber<? super User> subscriber) {
        ServerResult<User> result = api.register(verify, verifyCode,
                fullName, mobile, password);

        // Nothing is stored on failure; the error carries the server code and a message chosen by
        // ErrorMessages from that code and the server text.
        if (!result.isSuccess()) {
            subscriber.onError(new ServerException(result.getCode(),
                    ErrorMessages.getMsgErrorMessage(context, result.getCode(),
                            result.getMsg())));
            return;
        }

        // With otherDevice set, the user is emitted and the stream completes without touching
        // storage or chat, so the existing local session stays as it is.
        if (otherDevice) {
            subscriber.onNext(result.getResult());
            subscriber.onCompleted();
            return;
        }

        // The user must be saved before refreshChatUser runs, because that method checks
        // isLoggedIn and reads the token from storage. Its push binding is fire-and-forget on the
        // io scheduler, and its errors go to ErrorHandlingSubscriber rather than to this
        // subscriber.
        User user = result.getResult();
        localDataSource.saveUser(user);
        refreshChatUser().subscribeOn(Schedulers.io()).subscribe(new ErrorHandlingSubscriber());
        NetChatUser chatUser = new NetChatUser(user);
        localDataSource.saveChatUser(chatUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
        // The chat password is derived from the chat user name by ChatPasswordEncoder. The user is
        // emitted only inside the success callback, so completion, and with it
        // refreshCompletionAction, waits for the chat login.
        EMChatManager.getInstance().login(chatUser.getChatUserName(),
                ChatPasswordEncoder.encode(chatUser.getChatUserName()), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(result.getResult());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(final int code, String s) {
                        // If chat login fails, the stored chat user and user are both removed, so
                        // no half-finished sign-in stays stored, and the error carries the chat
                        // SDK's code.
                        localDataSource.removeChatUser();
                        localDataSource.clearUser();

                        subscriber.onError(new ChatException(code,
                                ErrorMessages.getChatErrorMessage(BaseApplication.getInstance(),
                                        code)));
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

    /**
     * The server receives the raw avatarUrl, but the stored chat user keeps ImageUploader's full
     * URL form. ChatHelper is updated before storage.
     */
    private void updateChatProfile(String username, String avatarUrl, final Void __) {
        NetChatUser chatUser = localDataSource.getChatUser();
        chatUser.setChatNickName(username);
        chatUser.setChatAvatar(ImageUploader.toFullUrl(avatarUrl));

        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
        localDataSource.saveChatUser(chatUser);
    }

    /**
     * Registers a chat user under the current stored token, stores the returned chat user with the
     * mobile attached, then logs into chat. Unlike the password and registration paths, a chat
     * failure here clears nothing.
     */
    private void loginWithCode(String mobile, String password, final Subscriber<? super NetChatUser> subscriber) {
        String token = localDataSource.getUser().getToken();

        final ServerResult<NetChatUser> result = api.registerChatUser(token, mobile, password);
        if (!result.isSuccess()) {
            subscriber.onError(new ServerException(result.getCode(),
                    ErrorMessages.getMsgErrorMessage(context, result.getCode(),
                            result.getMsg())));
            return;
        }
        // The mobile is set on the result object before both saves, so storage and ChatHelper hold
        // the same copy including it.
        result.getResult().setChatMobile(mobile);
        localDataSource.saveChatUser(result.getResult());
        ChatHelper.getInstance().saveChatUser(new EaseUser(result.getResult()));

        EMChatManager.getInstance().login(result.getResult().getChatUserName(),
                ChatPasswordEncoder.encode(result.getResult().getChatUserName()), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(result.getResult());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(int i, String s) {
                        subscriber.onError(new ChatException(i,
                                ErrorMessages.getChatErrorMessage(context, i)));
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

    /**
     * Called only after bindEmail's API call emits; only the email field of the stored user
     * changes.
     */
    private void updateEmail(String email, Void __) {
        User user = localDataSource.getUser();
        user.setEmail(email);
        localDataSource.saveUser(user);
    }

    /**
     * Follows the same sequence as handleLoginResult but uses api.login and has no other-device
     * branch.
     */
    private void authenticatePassword(String username, String password,
                                      final Subscriber<? super User> subscriber) {
        ServerResult<User> result = api.login(username, password);

        if (!result.isSuccess()) {
            // for these two codes the server's own message is passed through
            if (result.getCode() == 1001052 ||
                    result.getCode() == 1001053) {
                subscriber.onError(new ServerException(result.getCode(), result.getMsg()));
            } else {
                subscriber.onError(new ServerException(result.getCode(),
                        ErrorMessages.getMsgErrorMessage(context, result.getCode(),
                                result.getMsg())));
            }
            return;
        }

        // Same ordering rule as in registration: the user is saved first so that refreshChatUser
        // finds a token.
        User user = result.getResult();
        localDataSource.saveUser(user);
        refreshChatUser().subscribeOn(Schedulers.io()).subscribe(new ErrorHandlingSubscriber());
        NetChatUser chatUser = new NetChatUser(user);
        localDataSource.saveChatUser(chatUser);
        ChatHelper.getInstance().saveChatUser(new EaseUser(chatUser));
        EMChatManager.getInstance().login(chatUser.getChatUserName(),
                ChatPasswordEncoder.encode(chatUser.getChatUserName()), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(result.getResult());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(final int code, String s) {
                        // On chat failure the partly stored session is undone before the error
                        // reaches the subscriber.
                        localDataSource.removeChatUser();
                        localDataSource.clearUser();

                        subscriber.onError(new ChatException(code,
                                ErrorMessages.getChatErrorMessage(BaseApplication.getInstance(),
                                        code)));
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

    /**
     * Called only after bindMobile's API call emits; only the mobile field of the stored user
     * changes.
     */
    private void updateMobile(String mobile, Void aVoid) {
        User user = localDataSource.getUser();
        user.setMobile(mobile);
        localDataSource.saveUser(user);
    }

    /**
     * Replaces only the token on the stored user; refreshToken uses it to store the value emitted
     * by the server.
     */
    final void saveToken(String token) {
        User user = localDataSource.getUser();
        user.setToken(token);
        localDataSource.saveUser(user);
    }

    public Observable<Void> logout2() {
        Observable<Void> resultFromCache = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                logoutAndComplete(subscriber);
            }

            public void logoutAndComplete(Subscriber<? super Void> subscriber) {
                try {
                    localDataSource.clearUser();
                    ChatHelper.getInstance().logout();
                    // A single null item stands for done, matching the Void type.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });

        Observable<Void> resultFromNetwork = api.unbind(localDataSource.getUser().getToken());

        return Observable.mergeDelayError(resultFromCache, resultFromNetwork)
                .doOnCompleted(logoutCompletionAction);
    }

    /**
     * The stream is cold: each subscription repeats the whole login, including chat login and any
     * cleanup on failure.
     */
    public Observable<User> loginWithPassword(final String username, final String password) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                authenticatePassword(username, password, subscriber);
            }
        })
                .doOnCompleted(refreshCompletionAction);
    }

    /**
     * The stored mobile changes only if the API emits an item; an error, or completion without an
     * item, leaves storage as it is.
     */
    public Observable<Void> bindMobile(final String mobile, String verifyCode, String password) {
        return api.bindMobile(localDataSource.getUser().getToken(), mobile, verifyCode, password)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        updateMobile(mobile, aVoid);
                    }
                });
    }

    /**
     * sign is sent to the server only; the local update covers just fullName, avatar and gender.
     */
    public Observable<Void> saveProfile(String sign, final String fullName,
                                        final String avatar, final Integer gender) {
        return api.updateUser(localDataSource.getUser().getToken(), sign, fullName,
                avatar, gender)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        updateProfile(fullName, avatar, gender, __);
                    }
                });
    }

    /**
     * Uses the caller's token instead of the stored one; storeDetailId goes to the API but is not
     * stored.
     */
    public Observable<Void> saveContactInfo(String token, final String contactName,
                                            final String contactPhone, final String contactEmail,
                                            final int assignType, Long storeDetailId) {
        return api.updateAssignContact(token, contactName, contactPhone, contactEmail,
                assignType, storeDetailId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        updateContactInfo(contactName, contactPhone, contactEmail, assignType, __);
                    }
                });
    }

    public Observable<Void> saveCompanyInfo(String token, final String companyName, final String licenseNo,
                                            final String companyPhone, final long areaId,
                                            final String idPic, final String licensePic,
                                            final String codePic) {
        return api.updateAssignCompany(token, companyName, licenseNo, companyPhone, areaId,
                idPic, licensePic, codePic)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        updateCompanyInfo(companyName, licenseNo, companyPhone, areaId,
                                idPic, codePic, licensePic, __);
                    }
                });
    }

    public Observable<Void> saveStoreInfo(String token, final String storeName,
                                          final String ownerName, final String idNo, final String ownerPhone,
                                          final long storeTypeId, final long scopeId) {
        return api.updateAssignStore(token, storeName, ownerName, idNo, ownerPhone,
                storeTypeId, scopeId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        updateStoreInfo(storeName, ownerName, idNo, ownerPhone,
                                storeTypeId, scopeId, __);
                    }
                });
    }

    /**
     * Cold like loginWithPassword: each subscription registers again with the same arguments.
     */
    public Observable<User> register(final String verify, final String verifyCode,
                                     final String fullName,
                                     final String mobile, final String password, final boolean otherDevice) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                handleLoginResult(verify, verifyCode, fullName, mobile,
                        password, otherDevice, subscriber);
            }
        })
                .doOnCompleted(refreshCompletionAction);
    }

    /**
     * The result is [network, cache]. A logged-in session uses the stored token and ignores the
     * argument; otherwise a non-null token is used. Observable.just reads the cache now, so the
     * cache stream holds the value from before the network save. The raw array leaves casting to
     * callers.
     */
    public Observable[] loadAssignInfo(String token) {
        if (this.localDataSource.isLoggedIn()) {
            Observable<AssignInfo> networkResult = api.getAssignInfo(this.localDataSource.getUser().getToken())
                    .doOnNext(localDataSource::saveAssignInfo);
            Observable<AssignInfo> cacheResult = Observable.just(localDataSource.getAssignInfo());
            return new Observable[]{networkResult, cacheResult};
        } else if (token != null) {
            return new Observable[]{
                    api.getAssignInfo(token)
                            .doOnNext(localDataSource::saveAssignInfo),
                    Observable.just(localDataSource.getAssignInfo())
            };
        } else {
            // With no session and no token, both streams complete at once without emitting.
            return new Observable[]{Observable.empty(), Observable.empty()};
        }
    }

    /**
     * Passes the stored token and chatUserName straight to api.addRecommender and returns its
     * stream unchanged.
     */
    public Observable<Map<String, String>> getProfileMap(String chatUserName) {
        return api.addRecommender(localDataSource.getUser().getToken(), chatUserName);
    }

    /**
     * Calls api.modifyPwd with the stored token and stores each emitted string as the new session
     * token.
     */
    public Observable<String> refreshToken(String chatUserName, String chatPassword) {
        return api.modifyPwd(localDataSource.getUser().getToken(), chatUserName, chatPassword)
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        saveToken(s);
                    }
                });
    }

    public Observable<Void> bindEmail(final String email, String verifyCode, String password) {
        return api.bindEmail(localDataSource.getUser().getToken(), email, verifyCode, password)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        updateEmail(email, aVoid);
                    }
                });
    }

    /**
     * Local only: clears the stored user and logs out of chat with no server call, unlike logout2.
     */
    public void clearSession() {
        localDataSource.clearUser();
        ChatHelper.getInstance().logout();
    }

    /**
     * Binds the stored push token to the session. Without a session or with an empty push token,
     * it returns an immediate error with code 1001009 and a null message, and the login paths send
     * that error to ErrorHandlingSubscriber.
     */
    public Observable<Void> refreshChatUser() {
        String pushToken = localDataSource.getPushToken();

        if (localDataSource.isLoggedIn() &&
                !TextUtils.isEmpty(pushToken)) {
            return api.bindPushInfo(localDataSource.getUser().getToken(),
                    localDataSource.getPushToken());
        } else {
            return Observable.error(new ServerException(1001009, null));
        }
    }

    /**
     * Looks up a chat user by name with the stored token; the result is not written to storage.
     */
    public Observable<NetChatUser> getChatUser(String chatUserName) {
        return api.getChatUser(localDataSource.getUser().getToken(),
                chatUserName);
    }

    /**
     * No scheduler is applied here, so the blocking registerChatUser call runs on the thread that
     * subscribes.
     */
    public Observable<NetChatUser> loginWithCodeAsync(String mobile, String password) {
        return Observable.create(new Observable.OnSubscribe<NetChatUser>() {
            @Override
            public void call(Subscriber<? super NetChatUser> subscriber) {
                loginWithCode(mobile, password, subscriber);
            }
        });
    }

    public Observable<Address> getAddress(String addressId) {
        return api.getDefaultAddress(localDataSource.getUser().getToken(),
                addressId);
    }

    /**
     * Both the token and the current chat user name are read when this method is called, not when
     * the stream is subscribed.
     */
    public Observable<Void> updateChatAccount(final String username, final String avatarUrl) {
        return api.updateChatUser(localDataSource.getUser().getToken(),
                localDataSource.getChatUser().getChatUserName(), username, avatarUrl)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        updateChatProfile(username, avatarUrl, __);
                    }
                });
    }

    /**
     * Same [network, cache] shape as loadAssignInfo; the network side passes through saveUser, so
     * the stored token survives the refresh.
     */
    public Observable[] loadUserInfo() {
        if (localDataSource.isLoggedIn()) {
            Observable<User> networkResult = api.getUser(localDataSource.getUser().getToken())
                    .doOnNext(this::saveUser);
            Observable<User> cacheResult = Observable.just(localDataSource.getUser());
            return new Observable[]{networkResult, cacheResult};
        } else {
            return new Observable[]{Observable.empty(), Observable.empty()};
        }
    }

    public Observable<Invoice> getInvoice(String invoiceId) {
        return api.getDefaultInvoice(localDataSource.getUser().getToken(),
                invoiceId);
    }

    /**
     * Unlike the other loaders, this one is gated on ChatHelper's login state rather than
     * storage's, and it merges only selected fields through saveChatUser2.
     */
    public Observable[] loadChatInfo() {
        if (ChatHelper.getInstance().isLoggedIn()) {
            Observable<NetChatUser> networkResult = api.getChatUser(localDataSource.getUser().getToken(),
                    localDataSource.getChatUser().getChatUserName())
                    .doOnNext(this::saveChatUser2);
            Observable<NetChatUser> cacheResult = Observable.just(localDataSource.getChatUser());
            return new Observable[]{networkResult, cacheResult};
        } else {
            return new Observable[]{Observable.empty(), Observable.empty()};
        }
    }

    /**
     * Removes only the stored chat user; the stored User and its token stay.
     */
    public void clearUserCache() {
        localDataSource.removeChatUser();
    }

    /**
     * Returns api.getQCode's stream for the stored token as it is, with nothing stored.
     */
    public Observable<Map<String, String>> getSettings() {
        return api.getQCode(localDataSource.getUser().getToken());
    }

    /**
     * Returns api.getRecommender's stream for the stored token as it is, with nothing stored.
     */
    public Observable<Map<String, String>> getDictionary() {
        return api.getRecommender(localDataSource.getUser().getToken());
    }

    public boolean isLoggedIn2() {
        return localDataSource.isLoggedIn();
    }

    /**
     * Reads straight from storage with no network call.
     */
    public User getCurrentUser() {
        return localDataSource.getUser();
    }

    public NetChatUser getCurrentChatUser() {
        return localDataSource.getChatUser();
    }

    /**
     * The only API call here that sends no token.
     */
    public Observable<List<IntroducePerson>> getIntroducePersons() {
        return api.getAssignIntroducers();
    }
}
