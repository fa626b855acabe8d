/*
 * Dagger Factory for SendMessageUseCase. Each get() reads the executor, scheduler and
 * ChatRepository providers, builds a new use case with those values in constructor order, and runs
 * member injection on it. Nothing is cached, so repeated calls return distinct objects, and
 * newInstance is only a static route to the constructor.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
  private final MembersInjector<SendMessageUseCase> membersInjector;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<ChatRepository> repositoryProvider;

  public SendMessageUseCaseFactory(
      MembersInjector<SendMessageUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ChatRepository> repositoryProvider) {
    // These asserts fire only when assertions are enabled. Without them a null provider is kept
    // and fails later with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return createInstance();
  }

  public SendMessageUseCase createInstance() {
    SendMessageUseCase instance =
        new SendMessageUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // This injection step must follow construction because it acts on the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendMessageUseCase> newInstance(
      MembersInjector<SendMessageUseCase> membersInjector,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ChatRepository> repositoryProvider) {
    return new SendMessageUseCaseFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
