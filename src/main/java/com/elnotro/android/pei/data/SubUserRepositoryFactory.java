/*
 * Dagger Factory that creates SubUserRepository objects from a UserStorage provider and a
 * SubUserCommonApi provider. Because get() calls the constructor directly, every call yields a new
 * repository holding whatever instances the providers return at that time.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.SubUserCommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserRepositoryFactory implements Factory<SubUserRepository>
{
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<SubUserCommonApi> subUserCommonApiProvider;

    public SubUserRepositoryFactory(Provider<UserStorage> userStorageProvider,
                                    Provider<SubUserCommonApi> subUserCommonApiProvider) {
        // Null checks on the providers apply only when Java assertions are enabled.
        assert userStorageProvider != null;
        this.userStorageProvider = userStorageProvider;
        assert subUserCommonApiProvider != null;
        this.subUserCommonApiProvider = subUserCommonApiProvider;
    }

    @Override
    public SubUserRepository get() {
        // Both providers are queried when the repository is built, not when its methods are later
        // used.
        return new SubUserRepository(userStorageProvider.get(),
                subUserCommonApiProvider.get());
    }

    public static Factory<SubUserRepository> create(Provider<UserStorage> userStorageProvider,
                                                    Provider<SubUserCommonApi> subUserCommonApiProvider) {
        return new SubUserRepositoryFactory(userStorageProvider, subUserCommonApiProvider);
    }
}
