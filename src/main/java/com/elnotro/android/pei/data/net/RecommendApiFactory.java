/*
 * Dagger factory whose single enum constant creates a new RecommendApi on each get() call, with
 * nothing injected.
 */
package com.elnotro.android.pei.data.net;

import dagger.internal.Factory;

public enum RecommendApiFactory implements Factory<RecommendApi> {
    INSTANCE;

    public static Factory<RecommendApi> create() {
        return INSTANCE;
    }

    @Override
    public RecommendApi get() {
        return new RecommendApi() ;
    }
}
