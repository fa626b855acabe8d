/*
 * Enum-singleton Dagger factory for SchedulerProvider; each get call builds a fresh provider, and
 * each one wraps AndroidSchedulers.mainThread().
 */
package com.elnotro.android.pei.executor;

import dagger.internal.Factory;

public enum SchedulerProviderFactory implements Factory<SchedulerProvider> {
    INSTANCE;

    public static Factory<SchedulerProvider> create() {
        return INSTANCE;
    }

    public SchedulerProvider newInstance() {
        return new SchedulerProvider();
    }

    @Override
    public SchedulerProvider get() {
        return newInstance();
    }
}
