/*
 * Dagger factory whose single enum constant creates a new StoreCommonApi on each get() call, with
 * nothing injected.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum StoreCommonApiFactory implements Factory<StoreCommonApi> {
    INSTANCE;

    public static Factory<StoreCommonApi> create() {
        return INSTANCE;
    }

    @Override
    public StoreCommonApi get() {
        return new StoreCommonApi() ;
    }
}
