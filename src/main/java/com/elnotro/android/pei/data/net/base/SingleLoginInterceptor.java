/*
 * Singleton request interceptor registered on ServerClient's RestAdapter. For each outgoing
 * request it calls ServerClient.addSingleLoginHeader, which keeps the header name and value in
 * that one method.
 */
package com.elnotro.android.pei.data.net.base;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

final class SingleLoginInterceptor implements RequestInterceptor {

    private static final SingleLoginInterceptor instance = new SingleLoginInterceptor();

    private SingleLoginInterceptor() {
    }

    public static RequestInterceptor getInstance() {
        return instance;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        ServerClient.addSingleLoginHeader(requestFacade);
    }
}
