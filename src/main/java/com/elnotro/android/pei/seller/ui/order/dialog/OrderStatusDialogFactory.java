/*
 * Creates an OrderStatusDialog from a provided Activity and OrderShipUseCase, then runs the
 * members injector on it. The constructor already inflates the layout and binds the views, so
 * member injection works on a fully built dialog. Each get() makes a new dialog, and create is the
 * static entry point that bundles the three collaborators into a factory.
 */
package com.elnotro.android.pei.seller.ui.order.dialog;

import android.app.Activity;

import com.elnotro.android.pei.seller.usecase.OrderShipUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusDialogFactory implements Factory<OrderStatusDialog> {
  private final MembersInjector<OrderStatusDialog> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<OrderShipUseCase> managerProvider;

  public OrderStatusDialogFactory(
      MembersInjector<OrderStatusDialog> membersInjector,
      Provider<Activity> activityProvider,
      Provider<OrderShipUseCase> managerProvider) {
    // The collaborators are checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public OrderStatusDialog newInstance() {
    OrderStatusDialog instance =
        new OrderStatusDialog(activityProvider.get(), managerProvider.get());
    // Injection follows construction because the injector fills fields of an instance that must
    // already exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public OrderStatusDialog get() {
    return newInstance();
  }

  public static Factory<OrderStatusDialog> create(
      MembersInjector<OrderStatusDialog> membersInjector,
      Provider<Activity> activityProvider,
      Provider<OrderShipUseCase> managerProvider) {
    return new OrderStatusDialogFactory(membersInjector, activityProvider, managerProvider);
  }
}
