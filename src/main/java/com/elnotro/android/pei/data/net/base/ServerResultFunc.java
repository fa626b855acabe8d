/*
 * Func1 from ServerResult to Observable, suited to flatMap, that puts off each result's code check
 * until subscription by handing it to ResultOnSubscribe.
 */
package com.elnotro.android.pei.data.net.base;

import com.elnotro.android.pei.model.ServerResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * 服务器请求结果映射
 *
 */
public class ServerResultFunc<T> implements Func1<ServerResult<T>, Observable<T>> {

    @Override
    public Observable<T> call(ServerResult<T> result) {
        return Observable.create(new ResultOnSubscribe<T>(this, result));
    }

}
