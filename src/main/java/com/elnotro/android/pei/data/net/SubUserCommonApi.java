/*
 * Manages the signed-in user's sub-accounts through the server: listing, adding, updating,
 * deleting, enabling or disabling, resetting passwords and switching notification permission. Each
 * public method forwards its arguments with the caller's token to the Retrofit-generated
 * SubUserCommonInterface. It then flatMaps the ServerResult reply through ServerResultFunc, so the
 * Observable emits the payload: SubUserInfo for the list, SubUser for an added account and Void
 * for the rest.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.SubUser;
import com.elnotro.android.pei.ui.subuser.model.SubUserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class SubUserCommonApi {

    /**
     * User IDs are boxed Long values and flags are boxed Boolean values. Retrofit form-encodes
     * them by their string form, for example true or 42.
     */
    interface SubUserCommonInterface {
        //获取子账号列表
        @GET("/app/user/sub_users.htm")
        Observable<ServerResult<SubUserInfo>> getSubUsers(
                @Header("X-Auth-Token") String xAuthToken);
        //开启/关闭子账号通知权限
        @FormUrlEncoded
        @POST("/app/user/enable_sub_notification.htm")
        Observable<ServerResult<Void>> enableSubNotification(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("enable") Boolean enable);
        //设置子账号
        @FormUrlEncoded
        @POST("/app/user/update_sub_users.htm")
        Observable<ServerResult<Void>> updateSubUser(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("userId") Long userId,
                @Field("nickName") String nickName,
                @Field("fullName") String fullName,
                @Field("avatar") String avatar);
        //添加子账号
        @FormUrlEncoded
        @POST("/app/user/add_sub_user.htm")
        Observable<ServerResult<SubUser>> addSubUser(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("mobile") String mobile,
                @Field("nickName") String nickName,
                @Field("fullName") String fullName,
                @Field("avatar") String avatar);
        //删除子账号
        @FormUrlEncoded
        @POST("/app/user/del_sub_user.htm")
        Observable<ServerResult<Void>> delSubUser(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("userId") Long userId);
        //开启/停用子用户
        @FormUrlEncoded
        @POST("/app/user/manage_sub_user.htm")
        Observable<ServerResult<Void>> manageSubUser(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("userId") Long userId,
                @Field("enable") Boolean enable);
        //子用户密码重置
        @FormUrlEncoded
        @POST("/app/user/reset_sub_user.htm")
        Observable<ServerResult<Void>> resetSubUser(
                @Header("X-Auth-Token") String xAuthToken,
                @Field("userId") Long userId);
    }

    private Context context;
    private SubUserCommonInterface subUserInterface;

    /**
     * The constructor keeps the Context in a field and builds the Retrofit client from
     * ServerClient's instance, so the client exists before any public method runs.
     */
    @Inject
    public SubUserCommonApi(Context context) {
        this.context = context;
        subUserInterface = ServerClient.getInstance()
                .create(SubUserCommonInterface.class);
    }


    /**
     * GET request with only the token header, and the single SubUserInfo object it emits holds
     * whatever the server returns for the list.
     */
    public Observable<SubUserInfo> getSubUsers(String authToken) {
        return subUserInterface.getSubUsers(authToken)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * The Boolean is sent as the "enable" form field, so passing true or false picks the state the
     * server should switch to.
     */
    public Observable<Void> enableSubNotification(String authToken, Boolean enable) {
        return subUserInterface.enableSubNotification(authToken, enable)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Identifies the account to remove only by userId and emits no value, so callers refresh their
     * own list after completion.
     */
    public Observable<Void> delSubUser(String authToken, Long userId) {
        return subUserInterface.delSubUser(authToken, userId)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Uses the same "enable" field name as enableSubNotification but targets one sub-user, chosen
     * by userId.
     */
    public Observable<Void> manageSubUser(String authToken, Long userId, Boolean enable) {
        return subUserInterface.manageSubUser(authToken, userId, enable)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Updates an existing sub-user identified by userId, while addSubUser identifies the new
     * account by mobile instead. Both send nickName, fullName and avatar as form fields.
     */
    public Observable<Void> updateSubUser(String authToken, Long userId, String nickName, String fullName, String avatar) {
        return subUserInterface.updateSubUser(authToken, userId, nickName, fullName, avatar)
                .flatMap(new ServerResultFunc<>());
    }

    /**
     * Unlike the other changing calls, this one emits a SubUser payload, which is the record the
     * server returns for the new account.
     */
    public Observable<SubUser> addSubUser(String authToken, String mobile,
                                          String nickName, String fullName, String avatar) {
        return subUserInterface.addSubUser(authToken, mobile, nickName, fullName, avatar)
                .flatMap(new ServerResultFunc<>());
    }
    /**
     * Takes only the token and userId, and because the emitted type is Void, no new password is
     * returned to the caller.
     */
    public Observable<Void> resetSubUser(String authToken, Long userId) {
        return subUserInterface.resetSubUser(authToken,userId)
                .flatMap(new ServerResultFunc<>());
    }
}
