/*
 * Factory for the use-case class com.elnotro.android.pei.usecase.ChatRepository. It draws on the
 * executor and scheduler providers plus a provider of the data-layer ChatRepository. Every get
 * builds a new instance and then runs the members injector on it.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The use-case type is written with its full name because the import of the data-layer
 * ChatRepository takes the simple name in this file.
 */
public final class DevicePresenterFactory implements Factory<com.elnotro.android.pei.usecase.ChatRepository> {
  private final MembersInjector<com.elnotro.android.pei.usecase.ChatRepository> membersInjector;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  /**
   * Supplies the data-layer ChatRepository from the import, not the use-case class this factory
   * builds.
   */
  private final Provider<ChatRepository> deviceServiceProvider;

  public DevicePresenterFactory(
      MembersInjector<com.elnotro.android.pei.usecase.ChatRepository> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatRepository> deviceServiceProvider) {  
    // Checks run only with assertions on; without them a null provider shows up as a
    // NullPointerException when newInstance calls its get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static Factory<com.elnotro.android.pei.usecase.ChatRepository> create(
      MembersInjector<com.elnotro.android.pei.usecase.ChatRepository> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatRepository> deviceServiceProvider) {  
    return new DevicePresenterFactory(membersInjector, executorProvider, schedulerProvider, deviceServiceProvider);
  }

  public com.elnotro.android.pei.usecase.ChatRepository newInstance() {
    // Unlike the other presenter factories, the status use case takes the executor and scheduler first
    // and the repository last.
    com.elnotro.android.pei.usecase.ChatRepository instance = new com.elnotro.android.pei.usecase.ChatRepository(executorProvider.get(), schedulerProvider.get(), deviceServiceProvider.get());
    // Member injection follows construction, so it can set members the constructor left unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public com.elnotro.android.pei.usecase.ChatRepository get() {
		return newInstance();
	}
}
