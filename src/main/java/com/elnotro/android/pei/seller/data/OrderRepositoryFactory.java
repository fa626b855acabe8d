/*
 * Builds OrderRepository from providers of UserStorage and OrderApi. create wraps the two
 * providers, and each get() calls newInstance, which pulls both dependencies again and constructs
 * a new repository without caching it.
 */
package com.elnotro.android.pei.seller.data;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.seller.data.net.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<UserStorage> accountProvider;

  private final Provider<OrderApi> orderApiProvider;

  public OrderRepositoryFactory(
      Provider<UserStorage> accountProvider,
      Provider<OrderApi> orderApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException later in newInstance.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  public OrderRepository newInstance() {
    return new OrderRepository(accountProvider.get(), orderApiProvider.get());
  }

  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static Factory<OrderRepository> create(
      Provider<UserStorage> accountProvider,
      Provider<OrderApi> orderApiProvider) {
    return new OrderRepositoryFactory(accountProvider, orderApiProvider);
  }
}
