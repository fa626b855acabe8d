/*
 * Supplies SettlePresenter to the dependency graph. get pulls one value from each of its three
 * providers, builds a new presenter with them, runs member injection, and returns it without
 * caching.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlePresenterFactory implements Factory<SettlePresenter> {
  private final MembersInjector<SettlePresenter> membersInjector;
  private final Provider<OrderRepository> sellerServiceProvider;
  private final Provider<AppExecutor> schedulerProvider;
  private final Provider<SchedulerProvider> threadProvider;
  public SettlePresenterFactory(MembersInjector<SettlePresenter> membersInjector, Provider<OrderRepository> sellerServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sellerServiceProvider != null;
    this.sellerServiceProvider = sellerServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }
  @Override
  public SettlePresenter get() {  
    SettlePresenter instance = new SettlePresenter(sellerServiceProvider.get(), schedulerProvider.get(), threadProvider.get());
    // Member injection follows construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Static entry point mirroring the constructor's arguments, returned as the Factory interface.
   */
  public static Factory<SettlePresenter> create(MembersInjector<SettlePresenter> membersInjector, Provider<OrderRepository> sellerServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    return new SettlePresenterFactory(membersInjector, sellerServiceProvider, schedulerProvider, threadProvider);
  }
}
