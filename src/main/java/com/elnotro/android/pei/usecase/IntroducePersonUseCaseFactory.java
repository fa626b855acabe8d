/*
 * Creates IntroducePersonUseCase objects on demand. newInstance takes one value from each of the
 * repository, executor and scheduler providers, builds the use case, and injects its members
 * before returning it. get simply calls newInstance, so each request returns a distinct instance.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroducePersonUseCaseFactory implements Factory<IntroducePersonUseCase> {
  private final MembersInjector<IntroducePersonUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<SchedulerProvider> postExecutionProvider;

  public IntroducePersonUseCaseFactory(
      MembersInjector<IntroducePersonUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    // These checks are evaluated only when assertions are enabled; when they are disabled, a null
    // provider is kept and surfaces as a NullPointerException on the first get.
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
  public IntroducePersonUseCase get() {
    return newInstance();
  }

  /**
   * A static entry point equivalent to the public constructor, returning the factory typed as its
   * interface.
   */
  public static Factory<IntroducePersonUseCase> create(
      MembersInjector<IntroducePersonUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionProvider) {
    return new IntroducePersonUseCaseFactory(membersInjector, repositoryProvider, executorProvider, postExecutionProvider);
  }

  public IntroducePersonUseCase newInstance() {
    IntroducePersonUseCase instance = new IntroducePersonUseCase(repositoryProvider.get(), executorProvider.get(), postExecutionProvider.get());
    // This is performed after construction, so the constructor cannot see member-injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
