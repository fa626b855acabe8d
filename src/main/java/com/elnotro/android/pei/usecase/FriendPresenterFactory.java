/*
 * Creates FriendPresenter objects for Dagger. On every get it reads the StoreRepository,
 * AppExecutor and SchedulerProvider providers and passes their values to the constructor. The
 * members injector then finishes the object. Instances are not reused.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendPresenterFactory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> membersInjector;
  private final Provider<StoreRepository> friendServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public FriendPresenterFactory(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<StoreRepository> friendServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // With assertions disabled these lines do nothing, and a null provider is only noticed when
    // newInstance calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert friendServiceProvider != null;
    this.friendServiceProvider = friendServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> membersInjector,
      Provider<StoreRepository> friendServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Convenience static factory, identical to the public constructor.
    return new FriendPresenterFactory(membersInjector, friendServiceProvider, executorProvider, schedulerProvider);
  }

  public FriendPresenter newInstance() {
    // The argument order is repository, executor, scheduler, matching FriendPresenter's
    // constructor.
    FriendPresenter instance = new FriendPresenter(friendServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // Injection runs on the finished object, after the constructor has returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public FriendPresenter get() {
		return newInstance();
	}
}
