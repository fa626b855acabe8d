/*
 * Dagger factory that builds a new CacheRepository on each get(), asking both providers for their
 * values every time.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.upload.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<CacheRepository> {
  private final Provider<ImageUploader> imageStoreProvider;

  private final Provider<UserStorage> appSessionProvider;

  public CacheRepositoryFactory(
      Provider<ImageUploader> imageStoreProvider,
      Provider<UserStorage> appSessionProvider) {
    // These assertions check for null only when the JVM runs with assertions enabled.
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public CacheRepository get() {
    // Whether repeated calls share one uploader and one storage depends on the providers' own
    // scoping, not on this factory.
    return new CacheRepository(
        imageStoreProvider.get(),
        appSessionProvider.get());
  }

  public static Factory<CacheRepository> create(
      Provider<ImageUploader> imageStoreProvider,
      Provider<UserStorage> appSessionProvider) {
    return new CacheRepositoryFactory(imageStoreProvider, appSessionProvider);
  }
}
