/*
 * A single shared RxJava function with no state that flatMaps a string-to-Long map into an
 * Observable of one Long through FavoriteApi.extractFavoriteId.
 */
package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class FavoriteFunc implements Func1<Map<String, Long>, Observable<Long>> {

    private static final FavoriteFunc INSTANCE = new FavoriteFunc();

    /**
     * The private constructor makes getInstance() the only way to reach the object.
     */
    private FavoriteFunc(){}

    @Override
    public Observable<Long> call(Map<String, Long> stringIntegerMap) {
        return FavoriteApi.extractFavoriteId(stringIntegerMap);
    }

    public static FavoriteFunc getInstance(){
        return INSTANCE;
    }
}
