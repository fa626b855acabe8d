/*
 * Dependency-injection factory that builds a ConversationPresenter from a ContactUseCase provider
 * and a ChatRepository provider; every get() call asks both providers again and returns a new
 * presenter.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.ContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<ContactUseCase> repositoryProvider;

  private final Provider<ChatRepository> serviceProvider;

  public ConversationPresenter_Factory(
      Provider<ContactUseCase> repositoryProvider, Provider<ChatRepository> serviceProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() dereferences it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConversationPresenter get() {
    return new ConversationPresenter(repositoryProvider.get(), serviceProvider.get());
  }

  public static Factory<ConversationPresenter> create(
      Provider<ContactUseCase> repositoryProvider, Provider<ChatRepository> serviceProvider) {
    return new ConversationPresenter_Factory(repositoryProvider, serviceProvider);
  }
}
