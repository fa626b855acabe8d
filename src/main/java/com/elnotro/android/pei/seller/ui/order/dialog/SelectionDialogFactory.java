/*
 * Builds OrderAcceptor instances: on every get(), a new one is made from the provided Activity and
 * SettlePresenter and then passed to the members injector. The factory holds only providers, so it
 * keeps no instance between calls. create bundles the members injector and both providers into a
 * factory.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.app.Activity;

import com.elnotro.android.pei.seller.usecase.SettlePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionDialogFactory implements Factory<OrderAcceptor> {
  private final MembersInjector<OrderAcceptor> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<SettlePresenter> managerProvider;

  public SelectionDialogFactory(
      MembersInjector<OrderAcceptor> membersInjector,
      Provider<Activity> activityProvider,
      Provider<SettlePresenter> managerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public OrderAcceptor newInstance() {
    OrderAcceptor instance =
        new OrderAcceptor(activityProvider.get(), managerProvider.get());
    // Fields are injected after the constructor has run, so the constructor cannot use injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public OrderAcceptor get() {
    return newInstance();
  }

  public static Factory<OrderAcceptor> create(
      MembersInjector<OrderAcceptor> membersInjector,
      Provider<Activity> activityProvider,
      Provider<SettlePresenter> managerProvider) {
    return new SelectionDialogFactory(membersInjector, activityProvider, managerProvider);
  }
}
