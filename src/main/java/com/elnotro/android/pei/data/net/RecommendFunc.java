package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.functions.Func1;

final class RecommendFunc implements Func1<Map<String, String>, String> {

    private static final RecommendFunc INSTANCE = new RecommendFunc();

    private RecommendFunc(){}

    @Override
    public String call(Map<String, String> stringStringMap) {
        return RecommendApi.extractInviteCode(stringStringMap);
    }

    public static RecommendFunc getInstance(){
        return INSTANCE;
    }
}
