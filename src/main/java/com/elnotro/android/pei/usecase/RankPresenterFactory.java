/*
 * Dagger factory that builds CallTimeRecordUseCase objects from a CallRecordRepository provider,
 * an executor provider and a scheduler provider, and runs the members injector on each new
 * instance. Each get call constructs a new one, so no use case is shared.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankPresenterFactory implements Factory<CallTimeRecordUseCase> {
  private final MembersInjector<CallTimeRecordUseCase> membersInjector;
  private final Provider<CallRecordRepository> rankServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public RankPresenterFactory(
      MembersInjector<CallTimeRecordUseCase> membersInjector,
      Provider<CallRecordRepository> rankServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Assertions guard these only when enabled; otherwise a null provider is kept and throws on
    // the first newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rankServiceProvider != null;
    this.rankServiceProvider = rankServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<CallTimeRecordUseCase> create(
      MembersInjector<CallTimeRecordUseCase> membersInjector,
      Provider<CallRecordRepository> rankServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Static factory method that takes the same arguments, in the same order, as the constructor.
    return new RankPresenterFactory(membersInjector, rankServiceProvider, executorProvider, schedulerProvider);
  }

  public CallTimeRecordUseCase newInstance() {
    // The CallTimeRecordUseCase constructor takes the repository first, then the executor, then
    // the scheduler.
    CallTimeRecordUseCase instance = new CallTimeRecordUseCase(rankServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // After construction the injector sets any injectable members, so the constructor cannot rely
    // on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public CallTimeRecordUseCase get() {
		return newInstance();
	}
}
