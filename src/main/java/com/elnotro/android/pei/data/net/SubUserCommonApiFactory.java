/*
 * Dagger factory that creates a new SubUserCommonApi on each get() call, pulling the Context from
 * its provider on that call rather than holding one itself.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserCommonApiFactory implements Factory<SubUserCommonApi> {
    private final Provider<Context> contextProvider;

    public SubUserCommonApiFactory(Provider<Context> contextProvider) {
        // The check applies only when assertions are enabled; otherwise a null provider is stored
        // and breaks on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SubUserCommonApi> create(Provider<Context> contextProvider) {
        return new SubUserCommonApiFactory(contextProvider);
    }

    @Override
    public SubUserCommonApi get() {
        return new SubUserCommonApi(contextProvider.get()) ;
    }
}
