/*
 * Dagger factory that assembles a MessageRepository from context, MobileCommonApi and UserStorage
 * providers on each get() call.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.elnotro.android.pei.data.net.MobileCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MobileCommonApi> mobileApiProvider;

  private final Provider<UserStorage> appSessionProvider;

  public MessageRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<MobileCommonApi> mobileApiProvider,
      Provider<UserStorage> appSessionProvider) {
    // The assertions reject null providers only when assertions are enabled; in normal runs a null
    // provider fails later, when get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mobileApiProvider != null;
    this.mobileApiProvider = mobileApiProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public MessageRepository get() {
    // A new repository is built per call, and each provider is asked for its value again.
    return new MessageRepository(
        contextProvider.get(),
        mobileApiProvider.get(),
        appSessionProvider.get());
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<MessageRepository> create(
      Provider<Context> contextProvider,
      Provider<MobileCommonApi> mobileApiProvider,
      Provider<UserStorage> appSessionProvider) {
    return new MessageRepositoryFactory(contextProvider, mobileApiProvider, appSessionProvider);
  }
}
