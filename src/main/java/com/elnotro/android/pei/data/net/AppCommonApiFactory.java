/*
 * Dagger factory that, through its single enum constant, builds a new AppCommonApi with no
 * dependencies on every get() call.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum AppCommonApiFactory implements Factory<AppCommonApi> {
    INSTANCE;

    public static Factory<AppCommonApi> create() {
        return INSTANCE;
    }

    @Override
    public AppCommonApi get() {
        return new AppCommonApi() ;
    }
}
