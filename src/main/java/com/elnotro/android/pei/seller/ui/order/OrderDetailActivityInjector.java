/*
 * Field injector for OrderDetailActivity. It first runs the injector for the PresenterActivity
 * base type, then fills the activity's accountManager field with a UserRepository taken from a
 * Provider.
 */
package com.elnotro.android.pei.seller.ui.order;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<PresenterActivity<OrderActionPresenter>> baseInjector;
  private final Provider<UserRepository> presenterProvider;

  public OrderDetailActivityInjector(
      MembersInjector<PresenterActivity<OrderActionPresenter>> baseInjector,
      Provider<UserRepository> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is kept
    // and fails later, at injection time.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<PresenterActivity<OrderActionPresenter>> baseInjector,
      Provider<UserRepository> presenterProvider) {
    return new OrderDetailActivityInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Rejects a null target explicitly rather than letting the base injector fail on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the inherited members are filled in before the subclass
    // field.
    baseInjector.injectMembers(instance);
    // get() is called on every injection; whether each call returns the same repository depends on
    // how the provider is scoped.
    instance.accountManager = presenterProvider.get();
  }
}
