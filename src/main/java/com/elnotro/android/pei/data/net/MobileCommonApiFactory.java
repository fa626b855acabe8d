/*
 * Dagger factory that creates a new MobileCommonApi on every get() call, reading the Context from
 * the provider at that time rather than when the factory is built.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileCommonApiFactory implements Factory<MobileCommonApi> {
    private final Provider<Context> contextProvider;

    public MobileCommonApiFactory(Provider<Context> contextProvider) {
        // The assertion is evaluated only with assertions enabled; otherwise a null provider slips
        // through and fails in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<MobileCommonApi> create(Provider<Context> contextProvider) {
        return new MobileCommonApiFactory(contextProvider);
    }

    @Override
    public MobileCommonApi get() {
        return new MobileCommonApi(contextProvider.get()) ;
    }
}
