/*
 * Dagger factory that builds a new FreeCallCommonApi on each get() call, reading the Context from
 * its provider at that moment rather than at construction.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeCallCommonApiFactory implements Factory<FreeCallCommonApi> {
    private final Provider<Context> contextProvider;

    public FreeCallCommonApiFactory(Provider<Context> contextProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is accepted
        // here and fails later in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FreeCallCommonApi> create(Provider<Context> contextProvider) {
        return new FreeCallCommonApiFactory(contextProvider);
    }

    @Override
    public FreeCallCommonApi get() {
        return new FreeCallCommonApi(contextProvider.get()) ;
    }
}
