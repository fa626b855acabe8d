/*
 * Dagger-style factory for AreaPresenter. Each get call takes one object from every Provider,
 * builds a new presenter through its injectable constructor, then runs the members injector on it.
 * Nothing is cached, so every call yields a separate presenter.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPresenterFactory implements Factory<AreaPresenter> {
  private final MembersInjector<AreaPresenter> membersInjector;
  private final Provider<AppInfoRepository> areaServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public AreaPresenterFactory(
      MembersInjector<AreaPresenter> membersInjector,
      Provider<AppInfoRepository> areaServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert areaServiceProvider != null;
    this.areaServiceProvider = areaServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<AreaPresenter> create(
      MembersInjector<AreaPresenter> membersInjector,
      Provider<AppInfoRepository> areaServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Same effect as the constructor, with the parameters in the same order.
    return new AreaPresenterFactory(membersInjector, areaServiceProvider, executorProvider, schedulerProvider);
  }

  public AreaPresenter newInstance() {
    // Argument order follows the AreaPresenter constructor: repository, executor, scheduler.
    AreaPresenter instance = new AreaPresenter(areaServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // Member injection runs after construction, so members it sets are not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public AreaPresenter get() {
		return newInstance();
	}
}
