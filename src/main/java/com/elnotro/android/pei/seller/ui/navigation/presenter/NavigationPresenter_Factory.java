/*
 * Supplies NavigationPresenter through one enum instance, because the presenter needs no
 * dependencies; each get() still builds a new presenter.
 */
package com.elnotro.android.pei.seller.ui.navigation.presenter;

import dagger.internal.Factory;

public enum NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  INSTANCE;

  @Override
  public NavigationPresenter get() {
    return new NavigationPresenter();
  }

  public static Factory<NavigationPresenter> create() {
    return INSTANCE;
  }
}
