/*
 * Dagger factory producing a new FavoriteRepository on each get(), from a FavoriteApi provider and
 * a UserStorage provider.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.FavoriteApi;
import com.elnotro.android.pei.data.local.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<UserStorage> appSessionProvider;

  public FavoriteRepositoryFactory(
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<UserStorage> appSessionProvider) {
    // The asserted null checks apply only when assertions are enabled at runtime.
    assert favoriteApiProvider != null;
    this.favoriteApiProvider = favoriteApiProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Arguments follow the FavoriteRepository constructor order, with the API first and the
    // storage second.
    return new FavoriteRepository(
        favoriteApiProvider.get(),
        appSessionProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<FavoriteRepository> create(
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<UserStorage> appSessionProvider) {
    return new FavoriteRepositoryFactory(favoriteApiProvider, appSessionProvider);
  }
}
