/*
 * Retrofit declaration of the user account endpoints used by UserCommonApi. Calls under /app/open
 * send no X-Auth-Token, while /app/user and /app/seller calls carry the session token in that
 * header, and some also send an app-version header. Methods that return ServerResult directly run
 * synchronously in Retrofit, whereas those returning Observable run the request when subscribed.
 * Every method with @Field parameters is marked @FormUrlEncoded, which Retrofit requires to build
 * a form body.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.HelpPage;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.User;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

interface UserCommonInterface {
    /**
     * Synchronous form POST; device and identity are primitive ints, so both are always present in
     * the body.
     */
    @POST("/app/open/login.htm")
    @FormUrlEncoded ServerResult<User> login(@Header("app-version") String appVersion, @Field("userName") String userName,
                                             @Field("password") String password, @Field("device") int device,
                                             @Field("identity") int identity, @Field("deviceId") String deviceId);

    /**
     * verifyCode and password arrive here already encoded by UserCommonApi.register, and sendBy is
     * chosen there from the phone.
     */
    @POST("/app/open/register.htm")
    @FormUrlEncoded ServerResult<User> register(@Header("app-version") String appVersion, @Field("sendBy") int sendBy, @Field("userName") String userName,
                                                @Field("password") String password, @Field("phone") String phone,
                                                @Field("email") String email, @Field("verifyCode") String verifyCode,
                                                @Field("identity") int identity);

    /**
     * Takes no token and no parameters, like the other /app/open paths.
     */
    @GET("/app/open/assign_introducers.htm")
    Observable<ServerResult<List<IntroducePerson>>> getAssignIntroducers();

    /**
     * Synchronous like login, but under /app/user and therefore authenticated by the token header.
     */
    @FormUrlEncoded
    @POST("/app/user/chat_register.htm")
    ServerResult<NetChatUser> registerChatUser(@Header("X-Auth-Token") String token, @Field("mobile") String mobile,
                                               @Field("verifyCode") String verifyCode, @Field("identity") int identity);

    @FormUrlEncoded
    @POST("/app/user/push_unbind.htm")
    Observable<ServerResult<Void>> unbind(@Header("X-Auth-Token") String token, @Field("deviceId") String deviceId, @Field("identity") int identity);

    /**
     * Sets both the app-version and X-Auth-Token headers; UserCommonApi reduces the string map
     * reply to its "token" entry.
     */
    @FormUrlEncoded
    @POST("/app/user/password_modify.htm")
    Observable<ServerResult<Map<String, String>>> modifyPwd(@Header("app-version") String appVersion, @Header("X-Auth-Token") String token,
                                        @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd, @Field("identity") int identity);

    @FormUrlEncoded
    @POST("/app/user/chat_user_update.htm")
    Observable<ServerResult<Void>> updateChatUser(@Header("X-Auth-Token") String token, @Field("chatUserName") String chatUserName,
                                                  @Field("chatNickName") String chatNickName, @Field("chatAvatar") String chatAvatar);

    /**
     * introducerId is a boxed Long and assignType a primitive int that is always sent.
     */
    @FormUrlEncoded
    @POST("/app/user/update_assign_contact.htm")
    Observable<ServerResult<Void>> updateAssignContact(@Header("X-Auth-Token") String token, @Field("contactName") String contactName,
                                                       @Field("contactPhone") String contactPhone, @Field("contactEmail") String contactEmail,
                                                       @Field("assignType") int assignType, @Field("introducerId") Long introducerId);

    /**
     * The picture fields are strings, and areaId is a primitive long, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/app/user/update_assign_company.htm")
    Observable<ServerResult<Void>> updateAssignCompany(@Header("X-Auth-Token") String token, @Field("companyName") String companyName,
                                            @Field("licenseNo") String licenseNo, @Field("companyPhone") String companyPhone,
                                            @Field("areaId") long areaId, @Field("idPic") String idPic,
                                            @Field("licensePic") String licensePic, @Field("codePic") String codePic);

    @FormUrlEncoded
    @POST("/app/user/update_assign_store.htm")
    Observable<ServerResult<Void>> updateAssignStore(@Header("X-Auth-Token") String token, @Field("storeName") String storeName,
                                          @Field("ownerName") String ownerName, @Field("idNo") String idNo,
                                          @Field("ownerPhone") String ownerPhone, @Field("storeTypeId") long storeTypeId,
                                          @Field("scopeId") long scopeId);

    /**
     * gender is a boxed Integer, while the other fields are strings.
     */
    @FormUrlEncoded
    @POST("/app/user/user_update.htm")
    Observable<ServerResult<Void>> updateUser(@Header("X-Auth-Token") String token, @Field("nickName") String nickName,
                                   @Field("fullName") String fullName, @Field("avatar") String avatar,
                                   @Field("gender") Integer gender);

    /**
     * GET that carries both the token and the app-version header and has no query parameters.
     */
    @GET("/app/user/user.htm")
    Observable<ServerResult<User>> getUser(@Header("X-Auth-Token") String token, @Header("app-version") String appVersion);

    /**
     * device and identity are ints chosen by UserCommonApi.bindPushInfo, while deviceId is the
     * string from AppUtils.
     */
    @FormUrlEncoded
    @POST("/app/user/push_bind.htm")
    Observable<ServerResult<Void>> bindPushInfo(@Header("app-version") String appVersion, @Header("X-Auth-Token") String token,
                                                @Field("device") int device, @Field("pushToken") String pushToken,
                                                @Field("deviceId") String deviceId, @Field("identity") int identity);

    @FormUrlEncoded
    @POST("/app/user/bind_mobile.htm")
    Observable<ServerResult<Void>> bindMobile(@Header("X-Auth-Token") String token, @Field("mobile") String mobile,
                                              @Field("verifyCode") String verifyCode, @Field("preVerifyCode") String preVerifyCode);

    @GET("/app/user/qcode.htm")
    Observable<ServerResult<Map<String,String>>> getQCode(@Header("app-version") String appVersion, @Header("X-Auth-Token") String token);

    /**
     * Both query parameters are ints appended to the URL, unlike the string app-version header
     * used elsewhere.
     */
    @GET("/app/open/buyer_help.htm")
    Observable<ServerResult<List<HelpPage>>> getHelpPage(@Query("device") int device, @Query("version") int version);

    /**
     * chatUserName goes in the query string, and UserCommonApi copies it onto the returned user.
     */
    @GET("/app/user/chat_user.htm")
    Observable<ServerResult<NetChatUser>> getChatUser(@Header("X-Auth-Token") String token, @Query("chatUserName") String chatUserName);

    @FormUrlEncoded
    @POST("/app/user/bind_email.htm")
    Observable<ServerResult<Void>> bindEmail(@Header("X-Auth-Token") String token, @Field("email") String email,
                                              @Field("verifyCode") String verifyCode, @Field("preVerifyCode") String preVerifyCode);

    @GET("/app/user/get_recommender.htm")
    Observable<ServerResult<Map<String, String>>> getRecommender(@Header("X-Auth-Token") String token);

    /**
     * Sends the code as the qcode form field, with both the app-version and token headers.
     */
    @FormUrlEncoded
    @POST("/app/user/recommendee.htm")
    Observable<ServerResult<Map<String, String>>> addRecommender(@Header("app-version") String appVersion, @Header("X-Auth-Token") String token,
                                                                 @Field("qcode") String qcode);

    @GET("/app/user/get_assign_info.htm")
    Observable<ServerResult<AssignInfo>> getAssignInfo(@Header("X-Auth-Token") String token);

    /**
     * Seller path declared beside the user calls; userName is passed in the query string.
     */
    @GET("/app/seller/address_default.htm")
    Observable<ServerResult<Address>> getDefaultAddress(@Header("X-Auth-Token") String token, @Query("userName") String userName);

    @GET("/app/seller/invoice_default.htm")
    Observable<ServerResult<Invoice>> getDefaultInvoice(@Header("X-Auth-Token") String token, @Header("app-version") String appVersion,
                                                        @Query("userName") String userName);
}
