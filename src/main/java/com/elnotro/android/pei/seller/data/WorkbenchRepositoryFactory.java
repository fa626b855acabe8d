/*
 * Constructs WorkbenchRepository from providers of UserStorage and WorkbenchApi. Each get()
 * delegates to newInstance, which asks both providers again and builds a fresh repository, so this
 * factory itself never reuses an instance.
 */
package com.elnotro.android.pei.seller.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.seller.data.net.WorkbenchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchRepositoryFactory implements Factory<WorkbenchRepository> {
  private final Provider<UserStorage> accountProvider;

  private final Provider<WorkbenchApi> workbenchApiProvider;

  public WorkbenchRepositoryFactory(
      Provider<UserStorage> accountProvider,
      Provider<WorkbenchApi> workbenchApiProvider) {
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException in newInstance.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert workbenchApiProvider != null;
    this.workbenchApiProvider = workbenchApiProvider;
  }

  public WorkbenchRepository newInstance() {
    return new WorkbenchRepository(accountProvider.get(), workbenchApiProvider.get());
  }

  @Override
  public WorkbenchRepository get() {
    return newInstance();
  }

  public static Factory<WorkbenchRepository> create(
      Provider<UserStorage> accountProvider,
      Provider<WorkbenchApi> workbenchApiProvider) {
    return new WorkbenchRepositoryFactory(accountProvider, workbenchApiProvider);
  }
}
