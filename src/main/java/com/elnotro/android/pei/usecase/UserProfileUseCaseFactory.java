/*
 * Supplies UserProfileUseCase objects. newInstance draws a repository, an executor and a scheduler
 * from the providers, constructs the use case with them in that argument order, and applies the
 * members injector, while get just delegates. Each call builds a new instance, which the factory
 * does not keep.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileUseCaseFactory implements Factory<UserProfileUseCase> {
  private final MembersInjector<UserProfileUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public UserProfileUseCaseFactory(
      MembersInjector<UserProfileUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These checks are active only with assertions enabled; when they are disabled, a null
    // provider is assigned and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  @Override
  public UserProfileUseCase get() {
    return newInstance();
  }

  /**
   * The static form of the constructor, returning the factory typed as its interface.
   */
  public static Factory<UserProfileUseCase> create(
      MembersInjector<UserProfileUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new UserProfileUseCaseFactory(membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }

  public UserProfileUseCase newInstance() {
    // The repository comes first, matching UserProfileUseCase's public constructor.
    UserProfileUseCase instance = new UserProfileUseCase(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // Member injection follows construction, so injected fields are unset during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
