/*
 * Fills the injectable fields of a FirstInfoActivity. The BaseActivity injector runs first for the
 * inherited members, and then the presenter field is set from its provider. The asserts check for
 * null providers only when assertions are enabled.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstInfoActivityMembersInjector implements MembersInjector<FirstInfoActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;

  private final Provider<FirstInfoPresenter> presenterProvider;

  public FirstInfoActivityMembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<FirstInfoPresenter> presenterProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FirstInfoActivity instance) {
    // A null activity fails with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's own field, so whatever BaseActivity
    // receives is already in place when presenter is assigned.
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FirstInfoActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<FirstInfoPresenter> presenterProvider) {
    return new FirstInfoActivityMembersInjector(baseMembersInjector, presenterProvider);
  }
}
