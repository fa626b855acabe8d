/*
 * Dagger factory that returns a new WorkbenchRepository on every get(), built from a
 * WorkbenchCommonApi provider and a UserStorage provider.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.data.net.WorkbenchCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchRepositoryFactory implements Factory<WorkbenchRepository> {
  private final Provider<WorkbenchCommonApi> workbenchApiProvider;

  private final Provider<UserStorage> appSessionProvider;

  public WorkbenchRepositoryFactory(
      Provider<WorkbenchCommonApi> workbenchApiProvider,
      Provider<UserStorage> appSessionProvider) {
    // The null checks hold only when assertions are enabled at runtime; otherwise a null provider
    // is stored and fails on the first get().
    assert workbenchApiProvider != null;
    this.workbenchApiProvider = workbenchApiProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public WorkbenchRepository get() {
    return new WorkbenchRepository(
        workbenchApiProvider.get(),
        appSessionProvider.get());
  }

  /**
   * Static equivalent of the constructor, exposed as Factory<WorkbenchRepository>.
   */
  public static Factory<WorkbenchRepository> create(
      Provider<WorkbenchCommonApi> workbenchApiProvider,
      Provider<UserStorage> appSessionProvider) {
    return new WorkbenchRepositoryFactory(workbenchApiProvider, appSessionProvider);
  }
}
