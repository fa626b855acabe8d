/*
 * Builds a new AssignPresenter on every get call. One value is drawn from each Provider, the
 * presenter is constructed, and then the members injector fills its injectable members. No
 * instance is kept between calls.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignPresenterFactory implements Factory<AssignPresenter> {
  private final MembersInjector<AssignPresenter> membersInjector;
  private final Provider<UserRepository> assignServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public AssignPresenterFactory(
      MembersInjector<AssignPresenter> membersInjector,
      Provider<UserRepository> assignServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Null checks hold only with assertions enabled; without them a null provider fails later, at
    // its first get in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert assignServiceProvider != null;
    this.assignServiceProvider = assignServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<AssignPresenter> create(
      MembersInjector<AssignPresenter> membersInjector,
      Provider<UserRepository> assignServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Static entry point equivalent to calling the constructor with the same arguments.
    return new AssignPresenterFactory(membersInjector, assignServiceProvider, executorProvider, schedulerProvider);
  }

  public AssignPresenter newInstance() {
    // Order must match AssignPresenter's constructor: UserRepository, AppExecutor,
    // SchedulerProvider.
    AssignPresenter instance = new AssignPresenter(assignServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // Runs after the constructor, so anything it injects is set only once construction is
    // complete.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public AssignPresenter get() {
		return newInstance();
	}
}
