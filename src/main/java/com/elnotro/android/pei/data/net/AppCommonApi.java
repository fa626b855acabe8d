/*
 * Client for the open endpoints that take no auth token: store types, business scopes, version
 * check, verification codes, password reset, areas and configuration. The constructor builds a
 * Retrofit proxy from the shared ServerClient, and each public method calls one endpoint and
 * flatMaps the ServerResult through ServerResultFunc to reach its payload. sendVerifyCode adds a
 * second step that pulls the code out of the returned map, and resetPassword chooses the sendBy
 * value and encodes both secrets before the request.
 */
package com.elnotro.android.pei.data.net;

import android.text.TextUtils;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Area;
import com.elnotro.android.pei.model.Config;
import com.elnotro.android.pei.model.ContactsInfo;
import com.elnotro.android.pei.model.NavigationImage;
import com.elnotro.android.pei.model.Scope;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.StoreType;
import com.elnotro.android.pei.model.VersionInfo;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class AppCommonApi
{
    @Inject
    public AppCommonApi()
    {
    	ServerClient serverClient = ServerClient.getInstance();
        // The proxy is created once per AppCommonApi and reused by every call.
        api = serverClient.create(AppCommonInterface.class);
    }

    public Observable<List<StoreType>> getStoreTypes()
    {
        return api.getStoreTypes().
                flatMap(new ServerResultFunc<List<StoreType>>());
    }

    public Observable<List<Scope>> getScopes(Long parentScope)
    {
        // parentScope goes out as the scopeId query value; Retrofit leaves a null query value out
        // of the URL.
        return api.getScopes(parentScope).
                flatMap(new ServerResultFunc<List<Scope>>());
    }

    public Observable<VersionInfo> getVersionInfo()
    {
        // Device value 1 and the role from BaseApplication are sent as the device and identity
        // query values.
        return api.checkVersion(1, BaseApplication.getInstance().getUserRole()).
                flatMap(new ServerResultFunc<VersionInfo>());
    }

    public Observable<String> sendVerifyCode(int sendBy,
                                             String phone,
                                             String email,
                                             int type)
    {
        // The response map goes through ServerResultFunc first, then extractVerifyCode turns it
        // into a single String.
        return api.sendVerifyCode(sendBy,
                phone, email, type).
                flatMap(new ServerResultFunc<Map<String, String>>()).
                flatMap(AppCommonApi::extractVerifyCode);
    }

    public Observable<Void> resetPassword(String phone,
                                          String email,
                                          String verifyCode,
                                          String newPwd)
    {
        // sendBy is 2 when phone is null or empty and 1 otherwise, so phone "" with an email gives
        // 2. The verification code and the new password both pass through
        // ChatPasswordEncoder.encode before sending.
        return api.resetPwd(TextUtils.isEmpty(phone) ? 2 : 1, phone, email,
                ChatPasswordEncoder.encode(verifyCode),
                ChatPasswordEncoder.encode(newPwd)).
                flatMap(new ServerResultFunc<Void>());
    }

    public Observable<List<Area>> getAreas(Long areaId)
    {
        return api.getAreas(areaId).
                flatMap(new ServerResultFunc<List<Area>>());
    }

    public Observable<Config> getConfig()
    {
        return api.getConfig().
                flatMap(new ServerResultFunc<Config>());
    }

    static Observable<String> extractVerifyCode(Map<String, String> map)
    {
        // Map.get returns null for a missing key, so the observable then emits null rather than
        // failing.
        return Observable.just(map.get(VERIFY_CODE));
    }

    private static final String VERIFY_CODE = "verifyCode";
    private AppCommonApi.AppCommonInterface api;

    /**
     * Paths are relative to the endpoint set up by ServerClient, and every response is wrapped in
     * ServerResult.
     */
    private static interface AppCommonInterface
    {
        @GET("/app/open/verify_pic.htm")
        Observable<ServerResult<Map<String,String>>> getVerifyPic();

        @GET("/app/open/store_type.htm")
        Observable<ServerResult<List<StoreType>>> getStoreTypes();

        @GET("/app/open/version_check.htm")
        Observable<ServerResult<VersionInfo>> checkVersion(
                @Query("device")int deviceType,
                @Query("identity")int identity);

        @GET("/app/open/business_scope.htm")
        Observable<ServerResult<List<Scope>>> getScopes(@Query("scopeId") Long scopeId);

        @GET("/app/open/navigation_page.htm")
        Observable<ServerResult<List<NavigationImage>>> getNavigationInfo(
                @Query("device") int deviceType,
                @Query("version") String version);

        @GET("/app/open/ads_info.htm")
        Observable<ServerResult<List<String>>> getAdsInfo();

        @GET("/app/open/workbench_ads.htm")
        Observable<ServerResult<List<String>>> getWorkbenchAds();

        @GET("/app/open/contacts_info.htm")
        Observable<ServerResult<ContactsInfo>> getContactsInfo();

        /**
         * The email field has encodeValue and encodeName set to false, so Retrofit sends it
         * without URL-encoding, unlike the other fields.
         */
        @FormUrlEncoded
        @POST("/app/open/send_verify_code.htm")
        Observable<ServerResult<Map<String, String>>> sendVerifyCode(
                @Field("sendBy") int sendBy,
                @Field("phone") String phone,
                @Field(value = "email", encodeValue = false, encodeName = false) String email,
                @Field("type") int type);

        @FormUrlEncoded
        @POST("/app/open/password_reset.htm")
        Observable<ServerResult<Void>> resetPwd(
                @Field("sendBy") int sendBy,
                @Field("phone") String phone,
                @Field("email") String email,
                @Field("verifyCode") String verifyCode,
                @Field("newPwd") String newPwd);

        @GET("/app/open/load_area.htm")
        Observable<ServerResult<List<Area>>> getAreas(@Query("areaId") Long areaId);

        @GET("/app/open/config.htm")
        Observable<ServerResult<Config>> getConfig();
    }
}
