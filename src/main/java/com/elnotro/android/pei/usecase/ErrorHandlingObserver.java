/*
 * Base observer whose onError routes the error by type to an overridable hook and then calls
 * onCompleted when isErrorComplete allows. Every method does nothing by default, so subclasses
 * override only the hooks they need.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;

import rx.Observer;

/**
 * Observer twin of ErrorHandlingSubscriber: being no Subscriber, one instance can be passed to
 * load after load. Errors go to handleServerError, handleChatError or handleInternalError, then
 * onCompleted follows unless isErrorComplete returns false.
 */
public class ErrorHandlingObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerException) {
            handleServerError((ServerException) e);
        } else if (e instanceof ChatException) {
            handleChatError((ChatException) e);
        } else {
            handleInternalError(e);
        }
        if (isErrorComplete()) {
            onCompleted();
        }
    }

    @Override
    public void onNext(T t) {
    }

    public void handleServerError(ServerException e) {
    }

    /**
     * Chat errors fall back to handleInternalError unless a subclass overrides this.
     */
    public void handleChatError(ChatException e) {
        handleInternalError(e);
    }

    public void handleInternalError(Throwable e) {
    }

    /**
     * Return false when work in onCompleted must not follow a failure.
     */
    public boolean isErrorComplete() {
        return true;
    }
}
