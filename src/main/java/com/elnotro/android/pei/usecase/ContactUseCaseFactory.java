/*
 * Creates a new ContactUseCase for each get call from the executor, scheduler provider and chat
 * repository providers, in that order, and then hands it to the members injector.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUseCaseFactory implements Factory<ContactUseCase> {
  private final MembersInjector<ContactUseCase> membersInjector;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  private final Provider<ChatRepository> contactRepositoryProvider;

  public ContactUseCaseFactory(
      MembersInjector<ContactUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<ChatRepository> contactRepositoryProvider) {
    // Each assert checks its provider only when assertions are enabled. Otherwise a null one is
    // kept and fails with a NullPointerException once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert contactRepositoryProvider != null;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactUseCase get() {
    // ContactUseCase's constructor is protected, and this factory can still reach it because it
    // lives in the same package.
    ContactUseCase instance =
        new ContactUseCase(
            executorProvider.get(), postExecutionProvider.get(), contactRepositoryProvider.get());
    // Member injection happens after the constructor, so the use case must not rely on injected
    // members while it is being built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContactUseCase> create(
      MembersInjector<ContactUseCase> membersInjector,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider,
      Provider<ChatRepository> contactRepositoryProvider) {
    return new ContactUseCaseFactory(
        membersInjector, executorProvider, postExecutionProvider, contactRepositoryProvider);
  }
}
