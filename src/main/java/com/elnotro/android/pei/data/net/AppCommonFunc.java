package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.functions.Func1;

final class AppCommonFunc implements Func1<Map<String, Long>, Long> {

    private static final AppCommonFunc INSTANCE = new AppCommonFunc();

    private AppCommonFunc(){}

    @Override
    public Long call(Map<String, Long> stringLongMap) {
        return AppCommonApi.extractVerifyCode(stringLongMap);
    }

    public static AppCommonFunc getInstance(){
        return INSTANCE;
    }
}
