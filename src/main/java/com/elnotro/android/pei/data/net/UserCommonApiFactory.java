/*
 * Dagger factory that builds a new UserCommonApi on each get() call, taking the Context from its
 * provider at that moment; the provider is fixed at construction.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommonApiFactory implements Factory<UserCommonApi> {
    private final Provider<Context> contextProvider;

    public UserCommonApiFactory(Provider<Context> contextProvider) {
        // Checked only when assertions are enabled; without them a null provider is stored and
        // fails on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<UserCommonApi> create(Provider<Context> contextProvider) {
        return new UserCommonApiFactory(contextProvider);
    }

    @Override
    public UserCommonApi get() {
        return new UserCommonApi(contextProvider.get()) ;
    }
}
