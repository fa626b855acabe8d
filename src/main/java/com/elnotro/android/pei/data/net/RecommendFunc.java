/*
 * A single shared RxJava function with no state that reduces a string map to an Observable of one
 * description string via RecommendApi.getDesc.
 */
package com.elnotro.android.pei.data.net;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class RecommendFunc implements Func1<Map<String, String>, Observable<String>> {

    private static final RecommendFunc INSTANCE = new RecommendFunc();

    /**
     * The private constructor leaves getInstance() as the only way to reach the shared object.
     */
    private RecommendFunc(){}

    @Override
    public Observable<String> call(Map<String, String> stringStringMap) {
        return RecommendApi.getDesc(stringStringMap);
    }

    public static RecommendFunc getInstance(){
        return INSTANCE;
    }
}
