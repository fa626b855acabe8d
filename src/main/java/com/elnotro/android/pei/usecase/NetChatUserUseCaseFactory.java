/*
 * Dagger Factory for NetChatUserUseCase. On each get() it takes values from the repository,
 * executor and scheduler providers, in the order the NetChatUserUseCase constructor expects,
 * builds a new use case and runs the members injector on it. It keeps no instance between calls.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetChatUserUseCaseFactory implements Factory<NetChatUserUseCase> {
  private final MembersInjector<NetChatUserUseCase> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public NetChatUserUseCaseFactory(
      MembersInjector<NetChatUserUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The assert checks run only when assertions are enabled. Otherwise a null provider is stored
    // and causes a NullPointerException in createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NetChatUserUseCase get() {
    return createInstance();
  }

  public NetChatUserUseCase createInstance() {
    // The repository comes first here because the NetChatUserUseCase constructor declares it
    // first, unlike factories that end with the repository.
    NetChatUserUseCase instance =
        new NetChatUserUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection needs an existing object, so it has to run after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetChatUserUseCase> newInstance(
      MembersInjector<NetChatUserUseCase> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new NetChatUserUseCaseFactory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
