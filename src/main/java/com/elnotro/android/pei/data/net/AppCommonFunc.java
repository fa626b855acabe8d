/*
 * A single shared RxJava function with no state, for use in flatMap chains: it turns a string map
 * into an Observable of one string by delegating to AppCommonApi.extractVerifyCode.
 */
package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class AppCommonFunc implements Func1<Map<String, String>, Observable<String>> {

    private static final AppCommonFunc INSTANCE = new AppCommonFunc();

    /**
     * The constructor is private, so getInstance() is the only source and every chain reuses this
     * one object.
     */
    private AppCommonFunc(){}

    @Override
    public Observable<String> call(Map<String, String> stringLongMap) {
        return AppCommonApi.extractVerifyCode(stringLongMap);
    }

    public static AppCommonFunc getInstance(){
        return INSTANCE;
    }
}
