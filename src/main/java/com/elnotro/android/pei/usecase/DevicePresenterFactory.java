package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePresenterFactory implements Factory<DevicePresenter> {
  private final MembersInjector<DevicePresenter> membersInjector;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<ChatRepository> deviceServiceProvider;

  public DevicePresenterFactory(
      MembersInjector<DevicePresenter> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatRepository> deviceServiceProvider) {  
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static Factory<DevicePresenter> create(
      MembersInjector<DevicePresenter> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChatRepository> deviceServiceProvider) {  
    return new DevicePresenterFactory(membersInjector, executorProvider, schedulerProvider, deviceServiceProvider);
  }

  public DevicePresenter newInstance() {
    // Unlike the other presenter factories, DevicePresenter takes the executor and scheduler first
    // and the repository last.
    DevicePresenter instance = new DevicePresenter(executorProvider.get(), schedulerProvider.get(), deviceServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public DevicePresenter get() {
		return newInstance();
	}
}
