/*
 * Dagger factory whose single enum constant returns a new WorkbenchCommonApi, which takes no
 * injected arguments, on every get() call.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum  WorkbenchCommonApiFactory implements Factory<WorkbenchCommonApi> {
    INSTANCE;

    public static Factory<WorkbenchCommonApi> create() {
        return INSTANCE;
    }

    @Override
    public WorkbenchCommonApi get() {
        return new WorkbenchCommonApi() ;
    }
}
