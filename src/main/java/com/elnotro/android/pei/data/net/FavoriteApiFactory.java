/*
 * Dagger factory whose single enum constant creates a new FavoriteApi on each get() call, with
 * nothing injected.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum FavoriteApiFactory implements Factory<FavoriteApi> {
    INSTANCE;

    public static Factory<FavoriteApi> create() {
        return INSTANCE;
    }

    @Override
    public FavoriteApi get() {
        return new FavoriteApi() ;
    }
}
