/*
 * Fills the injectable fields of a BasePresenterActivity. injectMembers rejects a null instance,
 * runs the BaseActivity injector on the same object, and then stores presenterProvider.get() in
 * its presenter field. Neither the constructor nor create injects anything; they only keep the two
 * collaborators.
 */
package com.elnotro.android.pei.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterActivity_MembersInjector<T extends Presenter>
    implements MembersInjector<BasePresenterActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<T> presenterProvider;

  public BasePresenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasePresenterActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base-class fields are set before the presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> MembersInjector<BasePresenterActivity<T>> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    return new BasePresenterActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
