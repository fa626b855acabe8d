/*
 * Singleton Retrofit error handler that sends every RetrofitError through ServerClient.logError
 * and gives Retrofit back that same error object, so callers see it unchanged.
 */
package com.elnotro.android.pei.data.net.base;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

final class DefaultErrorHandler implements ErrorHandler {

    private static final DefaultErrorHandler instance = new DefaultErrorHandler();

    private DefaultErrorHandler() {
    }

    public static ErrorHandler getInstance() {
        return instance;
    }

    @Override
    public Throwable handleError(RetrofitError retrofitError) {
        return ServerClient.logError(retrofitError);
    }
}
