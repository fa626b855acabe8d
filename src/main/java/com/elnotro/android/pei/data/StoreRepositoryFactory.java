/*
 * Dagger Factory producing StoreRepository instances from providers of UserStorage and
 * StoreCommonApi. get() asks both providers and builds a fresh repository every time; create() is
 * a static shortcut to the constructor.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.StoreCommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepositoryFactory implements Factory<StoreRepository>
{
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<StoreCommonApi> storeCommonApiProvider;

    public StoreRepositoryFactory(Provider<UserStorage> userStorageProvider, Provider<StoreCommonApi> storeCommonApiProvider) {
        // These checks reject null providers only when assertions are enabled at runtime;
        // otherwise a null would surface later in get().
        assert userStorageProvider != null;
        this.userStorageProvider = userStorageProvider;
        assert storeCommonApiProvider != null;
        this.storeCommonApiProvider = storeCommonApiProvider;
    }

    @Override
    public StoreRepository get() {
        return new StoreRepository(userStorageProvider.get(), storeCommonApiProvider.get());
    }

    public static Factory<StoreRepository> create(Provider<UserStorage> userStorageProvider, Provider<StoreCommonApi> storeCommonApiProvider) {
        return new StoreRepositoryFactory(userStorageProvider, storeCommonApiProvider);
    }
}
