/*
 * An injectable Action0 whose call does nothing, for use where an action is required.
 */
package com.elnotro.android.pei.usecase;

import javax.inject.Inject;

import rx.functions.Action0;

public class EmptyAction implements Action0 {

    @Inject
    public EmptyAction() {
    }

    @Override
    public void call() {

    }
}
