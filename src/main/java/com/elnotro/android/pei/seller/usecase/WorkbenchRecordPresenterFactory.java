/*
 * Supplies WorkbenchRecordPresenter to the dependency graph. get pulls the repository, executor
 * and scheduler provider from their providers, builds a new presenter from them, runs member
 * injection on it, and returns it. A fresh instance is created on each call.
 */
package com.elnotro.android.pei.seller.usecase;

import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.WorkbenchRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchRecordPresenterFactory implements Factory<WorkbenchRecordPresenter> {
  private final MembersInjector<WorkbenchRecordPresenter> membersInjector;
  private final Provider<WorkbenchRepository> workbenchServiceProvider;
  private final Provider<AppExecutor> schedulerProvider;
  private final Provider<SchedulerProvider> threadProvider;
  public WorkbenchRecordPresenterFactory(MembersInjector<WorkbenchRecordPresenter> membersInjector, Provider<WorkbenchRepository> workbenchServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    // These null checks are enforced only with Java assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert workbenchServiceProvider != null;
    this.workbenchServiceProvider = workbenchServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }
  @Override
  public WorkbenchRecordPresenter get() {  
    // Providers are read in constructor-argument order, so a provider that itself creates objects
    // does so once per get call.
    WorkbenchRecordPresenter instance = new WorkbenchRecordPresenter(workbenchServiceProvider.get(), schedulerProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Static entry point taking the constructor's arguments and returning the new factory typed as
   * Factory.
   */
  public static Factory<WorkbenchRecordPresenter> create(MembersInjector<WorkbenchRecordPresenter> membersInjector, Provider<WorkbenchRepository> workbenchServiceProvider, Provider<AppExecutor> schedulerProvider, Provider<SchedulerProvider> threadProvider) {  
    return new WorkbenchRecordPresenterFactory(membersInjector, workbenchServiceProvider, schedulerProvider, threadProvider);
  }
}
