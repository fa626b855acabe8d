/*
 * Turns one already-received ServerResult into an Observable outcome. Code 0 emits the payload and
 * then completes; any other code ends in a ServerException whose message comes from ErrorMessages.
 * Each subscription repeats the check on the same stored result.
 */
package com.elnotro.android.pei.data.net.base;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.util.ErrorMessages;

import rx.Observable;
import rx.Subscriber;

class ResultOnSubscribe<T> implements Observable.OnSubscribe<T> {

    private ServerResult<T> result;
    final ServerResultFunc<T> mapper;

    public ResultOnSubscribe(ServerResultFunc<T> mapper, ServerResult<T> result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super T> subscriber) {
        try {
            if (result.getCode() != 0) {
                String errorMsg = ErrorMessages.getMsgErrorMessage(BaseApplication.getInstance(), result.getCode(), result.getMsg());
                // The return keeps onNext and onCompleted from running after onError.
                subscriber.onError(new ServerException(result.getCode(), errorMsg));
                return;
            }
            subscriber.onNext(result.getResult());
            subscriber.onCompleted();
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }
}
