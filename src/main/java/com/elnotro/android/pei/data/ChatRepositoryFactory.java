/*
 * Dagger factory that creates a ChatRepository from four providers, drawing a value from each of
 * them on every get() call.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.ChatServerApi;
import com.elnotro.android.pei.data.local.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatCommonApi> chatCommonApiProvider;

  private final Provider<UserStorage> appSessionProvider;

  private final Provider<ChatServerApi> chatServerApiProvider;

  /**
   * The parameter order matches the ChatRepository constructor: context, common chat API, session
   * storage, chat server API.
   */
  public ChatRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ChatCommonApi> chatCommonApiProvider,
      Provider<UserStorage> appSessionProvider,
      Provider<ChatServerApi> chatServerApiProvider) {
    // These assertions guard against null providers only when enabled at runtime; without them a
    // null provider throws NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert chatCommonApiProvider != null;
    this.chatCommonApiProvider = chatCommonApiProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
    assert chatServerApiProvider != null;
    this.chatServerApiProvider = chatServerApiProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call constructs a new ChatRepository; the factory itself keeps no instance.
    return new ChatRepository(
        contextProvider.get(),
        chatCommonApiProvider.get(),
        appSessionProvider.get(),
        chatServerApiProvider.get());
  }

  /**
   * Static shortcut that returns the same factory as the constructor, typed as
   * Factory<ChatRepository>.
   */
  public static Factory<ChatRepository> create(
      Provider<Context> contextProvider,
      Provider<ChatCommonApi> chatCommonApiProvider,
      Provider<UserStorage> appSessionProvider,
      Provider<ChatServerApi> chatServerApiProvider) {
    return new ChatRepositoryFactory(
        contextProvider, chatCommonApiProvider, appSessionProvider, chatServerApiProvider);
  }
}
