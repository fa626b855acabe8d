/*
 * Dagger Factory that builds a RecommendRepository from a UserStorage provider and a RecommendApi
 * provider. Each get() call constructs a new repository, taking one instance from each provider at
 * that moment, and create() is a static shortcut to the constructor.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.net.RecommendApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendRepositoryFactory implements Factory<RecommendRepository>
{
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<RecommendApi> recommendApiProvider;

    public RecommendRepositoryFactory(Provider<UserStorage> userStorageProvider, Provider<RecommendApi> recommendApiProvider) {
        // These null checks only run when the JVM has assertions enabled.
        assert userStorageProvider != null;
        this.userStorageProvider = userStorageProvider;
        assert recommendApiProvider != null;
        this.recommendApiProvider = recommendApiProvider;
    }

    @Override
    public RecommendRepository get() {
        return new RecommendRepository(userStorageProvider.get(), recommendApiProvider.get());
    }

    public static Factory<RecommendRepository> create(Provider<UserStorage> userStorageProvider, Provider<RecommendApi> recommendApiProvider) {
        return new RecommendRepositoryFactory(userStorageProvider, recommendApiProvider);
    }
}
