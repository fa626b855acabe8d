/*
 * Base RxJava subscriber with empty default callbacks. onError tests ServerException before
 * ChatException and falls through to onInternalError, so a subclass that overrides only
 * onInternalError still sees every error. Because completion also follows an error, onCompleted
 * serves as one hook for finishing either way.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.net.base.ChatException;
import com.elnotro.android.pei.data.net.base.ServerException;

import rx.Subscriber;

/**
 * Subscriber that sorts errors: a server reply with an error code goes to onServerError, a chat
 * SDK failure to onChatError and anything else to onInternalError. After an error onCompleted
 * follows too, unless isErrorComplete returns false.
 */
public class ErrorHandlingSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerException) {
            onServerError((ServerException) e);
        } else if (e instanceof ChatException) {
            onChatError((ChatException) e);
        } else {
            onInternalError(e);
        }
        if (isErrorComplete()) {
            onCompleted();
        }
    }

    @Override
    public void onNext(T t) {
    }

    public void onServerError(ServerException e) {
    }

    public void onChatError(ChatException e) {
        onInternalError(e);
    }

    public void onInternalError(Throwable e) {
    }

    /**
     * Overriding this to return false makes onCompleted mean success only.
     */
    public boolean isErrorComplete() {
        return true;
    }
}
