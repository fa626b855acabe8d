/*
 * Builds AutoGoodsPresenter instances for the dependency graph. Each get call pulls a fresh value
 * from every provider, constructs a new presenter, and runs member injection on it before
 * returning it.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoGoodsPresenterFactory implements Factory<AutoGoodsPresenter> {
  private final MembersInjector<AutoGoodsPresenter> membersInjector;
  private final Provider<OrderRepository> sellerServiceProvider;
  private final Provider<AppExecutor> schedulerProvider;
  private final Provider<SchedulerProvider> threadProvider;
  public AutoGoodsPresenterFactory(MembersInjector<AutoGoodsPresenter> membersInjector, Provider<OrderRepository> sellerServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    // These null checks run only when Java assertions are enabled; with them off, a null provider
    // fails later in get with a NullPointerException.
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
  public AutoGoodsPresenter get() {  
    AutoGoodsPresenter instance = new AutoGoodsPresenter(sellerServiceProvider.get(), schedulerProvider.get(), threadProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Static entry point with the same arguments as the constructor, returned as the Factory
   * interface.
   */
  public static Factory<AutoGoodsPresenter> create(MembersInjector<AutoGoodsPresenter> membersInjector, Provider<OrderRepository> sellerServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    return new AutoGoodsPresenterFactory(membersInjector, sellerServiceProvider, schedulerProvider, threadProvider);
  }
}
