/*
 * Subclasses implement only onAction, which receives each onNext value; completion and errors keep
 * the parent's behavior.
 */
package com.elnotro.android.pei.usecase;

/**
 * Subscriber that hands each result to onAction; errors are sorted as in ErrorHandlingSubscriber.
 */
public abstract class ResultListener<T> extends ErrorHandlingSubscriber<T> {

    public abstract void onAction(T t);

    @Override
    public void onNext(T t) {
        onAction(t);
    }
}
