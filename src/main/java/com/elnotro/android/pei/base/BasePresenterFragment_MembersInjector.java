/*
 * Fills the injectable fields of a BasePresenterFragment. injectMembers rejects a null instance,
 * runs the BaseFragment injector on the same object, and then stores presenterProvider.get() in
 * its presenter field. Neither the constructor nor create injects anything; they only keep the two
 * collaborators.
 */
package com.elnotro.android.pei.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterFragment_MembersInjector<T extends Presenter>
    implements MembersInjector<BasePresenterFragment<T>> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<T> presenterProvider;

  public BasePresenterFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasePresenterFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base-class fields are set before the presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static <T extends Presenter> MembersInjector<BasePresenterFragment<T>> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    return new BasePresenterFragment_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
