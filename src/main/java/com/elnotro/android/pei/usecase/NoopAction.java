/*
 * An injectable Action0 whose call has no effect, for places that need an action.
 */
package com.elnotro.android.pei.usecase;

import javax.inject.Inject;

import rx.functions.Action0;

public class NoopAction implements Action0 {

    @Inject
    public NoopAction() {
    }

    @Override
    public void call() {
        // do nothing
    }
}
