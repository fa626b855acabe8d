/*
 * Builds OrderSharePresenter instances for the dependency graph. Each get call takes a Context,
 * ChatRepository, executor and scheduler provider from its providers. It constructs a new
 * presenter with them in that order and then runs member injection on it.
 */
package com.elnotro.android.pei.seller.usecase;

import android.content.Context;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSharePresenterFactory implements Factory<OrderSharePresenter> {
  private final MembersInjector<OrderSharePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ChatRepository> dataManagerProvider;
  private final Provider<AppExecutor> schedulerProvider;
  private final Provider<SchedulerProvider> threadProvider;
  public OrderSharePresenterFactory(MembersInjector<OrderSharePresenter> membersInjector, Provider<Context> contextProvider, Provider<ChatRepository> dataManagerProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }
  @Override
  public OrderSharePresenter get() {  
    // No instance is cached, so every get returns a separate presenter holding whatever its
    // providers returned for that call.
    OrderSharePresenter instance = new OrderSharePresenter(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Static entry point taking the same arguments as the constructor and returning the result as a
   * Factory.
   */
  public static Factory<OrderSharePresenter> create(MembersInjector<OrderSharePresenter> membersInjector, Provider<Context> contextProvider, Provider<ChatRepository> dataManagerProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    return new OrderSharePresenterFactory(membersInjector, contextProvider, dataManagerProvider, schedulerProvider, threadProvider);
  }
}
