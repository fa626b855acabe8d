/*
 * Holds a private Retrofit interface declaring the GET call for launch advertisements, which
 * returns a ServerResult-wrapped list of Advertisement.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.model.Advertisement;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Singleton;

import retrofit.http.GET;

import rx.Observable;

@Singleton
public class AdvertisementCommonApi
{

    private static interface AdCommonInterface
    {
        @GET("/app/open/launch.htm")
        Observable<ServerResult<List<Advertisement>>> getAdvertisement();
    }
}
