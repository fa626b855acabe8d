/*
 * Dagger factory that builds a UserRepository from five providers: context, session storage, the
 * user API and two action objects. Each get() creates a new repository and draws a value from
 * every provider, so any sharing between instances comes from the providers.
 */
package com.elnotro.android.pei.data;

import android.content.Context;

import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.usecase.EmptyAction;
import com.elnotro.android.pei.usecase.NoopAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> appSessionProvider;

  private final Provider<UserCommonApi> userCommonApiProvider;

  private final Provider<EmptyAction> emptyActionProvider;

  private final Provider<NoopAction> noopActionProvider;

  /**
   * The parameter order here is the order in which get() passes the values to the UserRepository
   * constructor.
   */
  public UserRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<UserStorage> appSessionProvider,
      Provider<UserCommonApi> userCommonApiProvider,
      Provider<EmptyAction> emptyActionProvider,
      Provider<NoopAction> noopActionProvider) {
    // These assertions run only when assertions are enabled; without them a null provider is kept
    // and fails with NullPointerException on get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appSessionProvider != null;
    this.appSessionProvider = appSessionProvider;
    assert userCommonApiProvider != null;
    this.userCommonApiProvider = userCommonApiProvider;
    assert emptyActionProvider != null;
    this.emptyActionProvider = emptyActionProvider;
    assert noopActionProvider != null;
    this.noopActionProvider = noopActionProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(
        contextProvider.get(),
        appSessionProvider.get(),
        userCommonApiProvider.get(),
        emptyActionProvider.get(),
        noopActionProvider.get());
  }

  /**
   * Static factory method equivalent to calling the constructor, returning the Factory interface
   * type.
   */
  public static Factory<UserRepository> create(
      Provider<Context> contextProvider,
      Provider<UserStorage> appSessionProvider,
      Provider<UserCommonApi> userCommonApiProvider,
      Provider<EmptyAction> emptyActionProvider,
      Provider<NoopAction> noopActionProvider) {
    return new UserRepositoryFactory(
        contextProvider, appSessionProvider, userCommonApiProvider, emptyActionProvider, noopActionProvider);
  }
}
