/*
 * Dagger Factory that builds a UserStorage from a Context provider; each get() call makes a new
 * UserStorage, and the provider null check runs only with assertions enabled.
 */
package com.elnotro.android.pei.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorageFactory implements Factory<UserStorage>
{
    private final Provider<Context> contextProvider;

    public UserStorageFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserStorage get() {
        return new UserStorage(contextProvider.get());
    }

    public static Factory<UserStorage> create(Provider<Context> contextProvider) {
        return new UserStorageFactory(contextProvider);
    }
}
