package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.functions.Func1;

final class FavoriteFunc implements Func1<Map<String, Integer>, Integer> {

    private static final FavoriteFunc INSTANCE = new FavoriteFunc();

    private FavoriteFunc(){}

    @Override
    public Integer call(Map<String, Integer> stringIntegerMap) {
        return FavoriteApi.extractFavoriteId(stringIntegerMap);
    }

    public static FavoriteFunc getInstance(){
        return INSTANCE;
    }
}
