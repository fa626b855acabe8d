/*
 * Enum-singleton Dagger factory whose get builds a new AppExecutor on every call, so nothing is
 * shared through it.
 */
package com.elnotro.android.pei.executor;

import dagger.internal.Factory;

public enum AppExecutorFactory implements Factory<AppExecutor> {
    INSTANCE;

    public static Factory<AppExecutor> create() {
         return INSTANCE;
    }

    public AppExecutor newInstance() {
        return new AppExecutor();
    }

	@Override
	public AppExecutor get() {
		return newInstance();
	}
}
