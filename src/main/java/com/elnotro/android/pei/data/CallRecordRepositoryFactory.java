/*
 * Dagger factory that constructs a CallRecordRepository from a FreeCallCommonApi provider and a
 * UserStorage provider each time get() is called.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallRecordRepositoryFactory implements Factory<CallRecordRepository> {
  private final Provider<FreeCallCommonApi> freeCallApiProvider;

  private final Provider<UserStorage> appSessionProvider;

  public CallRecordRepositoryFactory(
      Provider<FreeCallCommonApi> freeCallApiProvider,
      Provider<UserStorage> appSessionProvider) {
    // The null checks take effect only with assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException in get().
    assert freeCallApiProvider != null;
    this.freeCallApiProvider = freeCallApiProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public CallRecordRepository get() {
    return new CallRecordRepository(
        freeCallApiProvider.get(),
        appSessionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<CallRecordRepository>.
   */
  public static Factory<CallRecordRepository> create(
      Provider<FreeCallCommonApi> freeCallApiProvider,
      Provider<UserStorage> appSessionProvider) {
    return new CallRecordRepositoryFactory(freeCallApiProvider, appSessionProvider);
  }
}
