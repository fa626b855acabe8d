/*
 * Adapts ApplicationModule.provideContext to Dagger's Factory interface. get delegates to the
 * module and turns a null result into a NullPointerException.
 */
package com.elnotro.android.pei.seller.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Dagger factory for ApplicationModule.provideContext; the component wraps it in a ScopedProvider.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(final ApplicationModule module) {
        // The assert only runs when assertions are enabled. Otherwise a null module passes and
        // fails at the first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(final ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    @Override
    public Context get() {
        // A module built with a null application reaches this check and throws here.
        final Context provided = module.provideContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
