/*
 * Adapts ActivityModule.activity to Dagger's Factory interface. create wraps a module, and each
 * get calls the module method and turns a null result into a NullPointerException instead of
 * injecting null.
 */
package com.elnotro.android.pei.seller.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Dagger factory for ActivityModule.activity; the component wraps it in a ScopedProvider.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ActivityFactory(final ActivityModule module) {
        // The assert only runs when assertions are enabled. Otherwise a null module is accepted
        // here and fails at the first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(final ActivityModule module) {
        return new ActivityModule_ActivityFactory(module);
    }

    @Override
    public Activity get() {
        final Activity provided = module.activity();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
