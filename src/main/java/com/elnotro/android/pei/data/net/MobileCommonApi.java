/*
 * Reports a phone call record to the server through a single Retrofit POST and returns an
 * Observable of the unwrapped result. The public method adds a fixed app-version header of "0.2"
 * to the caller's token and call details, then flatMaps the response through ServerResultFunc to
 * drop the ServerResult wrapper.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.ServerResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class MobileCommonApi {

    interface MobileCommonInterface {
        //添加手机绑定通话记录
        @FormUrlEncoded
        @POST("/app/user/online_mobile_record.htm")
        Observable<ServerResult<Void>> addMobileRecord(
                @Header("X-Auth-Token") String xAuthToken,
                @Header("app-version") String xAppVersion,
                @Field("from") String from,
                @Field("to") String to,
                @Field("userName") String userName,
                @Field("timeLength") int timeLength,
                @Field("status") int status);

    }

    private Context context;
    private MobileCommonInterface mobileInterface;

    @Inject
    public MobileCommonApi(Context context) {
        this.context = context;
        mobileInterface = ServerClient.getInstance()
                .create(MobileCommonInterface.class);
    }

    public Observable<Void> addMobileRecord(String authToken,
                                            String from,
                                            String to,
                                            String userName,
                                            int timeLength,
                                            int status) {
        // The app-version header is the literal "0.2" rather than a parameter, so changing the
        // version sent means editing this string. timeLength and status are form-encoded as
        // decimal text.
        return mobileInterface.addMobileRecord(authToken, "0.2", from, to, userName, timeLength, status)
                .flatMap(new ServerResultFunc<>());
    }
}
