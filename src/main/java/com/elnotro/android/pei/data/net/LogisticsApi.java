package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

@Singleton
public class LogisticsApi {
    /**
     * The service is created when the field is initialised, so it exists before the injected
     * constructor's body runs.
     */
    private LogisticsInterface logisticsService = ServerClient.getInstance().create(LogisticsInterface.class);

    @Inject
    public LogisticsApi() {
    }

    /**
     * The token goes in the X-Auth-Token header while userName is sent as a query parameter.
     */
    public Observable<List<Company>> getLogisticsCompanies(String token, String userName) {
        return logisticsService.getLogisticsCompany(token, userName).flatMap(new ServerResultFunc<List<Company>>());
    }

    interface LogisticsInterface {
        @GET("/app/user/get_logistics_companies.htm")
        Observable<ServerResult<List<Company>>> getLogisticsCompany(@Header("X-Auth-Token") String token, @Query("userName") String userName);
    }
}
