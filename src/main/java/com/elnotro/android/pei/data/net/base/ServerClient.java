/*
 * Lazily created singleton holding one Retrofit RestAdapter, and create turns a service interface
 * into a proxy that uses it. Requests go to the endpoint taken from the SERVER_URL meta-data, and
 * bodies convert through a Gson that maps Date with DateTypeAdapter. Every request gets the
 * single-login header from SingleLoginInterceptor, and failures pass through DefaultErrorHandler
 * to logError.
 */
package com.elnotro.android.pei.data.net.base;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.util.AppUtils;

import java.util.Date;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.converter.GsonConverter;

public class ServerClient {

    private final static String TAG = ServerClient.class.getName();

    public static String serverUrl;
    private static ServerClient instance;
    private RestAdapter restAdapter;
    /**
     * Field initializers run before the constructor body, so this is already set when the builder
     * reads it.
     */
    ErrorHandler errorHandler = DefaultErrorHandler.getInstance();

     /**
      * Synchronized so that two threads calling for the first time at once still build only one
      * RestAdapter.
      */
     public static synchronized ServerClient getInstance() {
        if (instance == null) {
            instance = new ServerClient();
        }
        return instance;
    }

    private ServerClient() {
        // The static serverUrl is filled from meta-data here, on the first getInstance call.
        serverUrl = AppUtils.getMetaData(BaseApplication.getInstance(), "SERVER_URL");
        restAdapter = new RestAdapter.Builder()
                .setConverter(new GsonConverter(new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter()).create()))
                .setEndpoint(serverUrl)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setErrorHandler(errorHandler)
                .setRequestInterceptor(SingleLoginInterceptor.getInstance())
                .build();
    }

    // Logs the kind of failure with its URL and hands the error back unchanged
    static Throwable logError(RetrofitError error) {
        // A kind not listed below logs nothing but is still returned.
        switch (error.getKind()) {
            case NETWORK://网络链接异常
                Log.v(TAG, "network error：" + error.getUrl());
                break;
            case CONVERSION://json数据转换异常
                Log.v(TAG, "json conversion error：" + error.getUrl());
                break;
            case UNEXPECTED://意料外异常
                Log.v(TAG, "unexpected error：" + error.getUrl());
                break;
            case HTTP:
                Log.v(TAG, "HTTP error：" + error.getUrl());
                break;
        }
        return error;
    }

    static void addSingleLoginHeader(RequestInterceptor.RequestFacade facade) {
        facade.addHeader("single-login", "true");
    }

    public <T> T create(final Class<T> service) {
        return restAdapter.create(service);
    }
}
