/*
 * Factory producing a new StatsPresenter on each get. The repository, executor and scheduler
 * providers each yield one value for the constructor, then the members injector completes the
 * object. The providers are kept rather than their values, so each call asks them again.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsPresenterFactory implements Factory<StatsPresenter> {
  private final MembersInjector<StatsPresenter> membersInjector;
  private final Provider<CallRecordRepository> statsServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public StatsPresenterFactory(
      MembersInjector<StatsPresenter> membersInjector,
      Provider<CallRecordRepository> statsServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Skipped when assertions are disabled; a null provider then fails only in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert statsServiceProvider != null;
    this.statsServiceProvider = statsServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<StatsPresenter> create(
      MembersInjector<StatsPresenter> membersInjector,
      Provider<CallRecordRepository> statsServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Same as the constructor, offered as a static entry point.
    return new StatsPresenterFactory(membersInjector, statsServiceProvider, executorProvider, schedulerProvider);
  }

  public StatsPresenter newInstance() {
    // Order matches StatsPresenter's constructor: CallRecordRepository, AppExecutor,
    // SchedulerProvider.
    StatsPresenter instance = new StatsPresenter(statsServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // Runs once construction is complete, so injected members are absent during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public StatsPresenter get() {
		return newInstance();
	}
}
