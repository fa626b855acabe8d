/*
 * Generic Dagger injector for presenter activities, typed by the presenter class T. It keeps the
 * base-activity injector and a presenter provider fixed from construction, and each injectMembers
 * call applies both to one activity.
 */
package com.elnotro.android.pei.seller.base;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.base.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseActivity fields first, then sets presenter to a new value from its provider.
 */
public final class PresenterActivity_MembersInjector<T extends Presenter> implements MembersInjector<PresenterActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<T> presenterProvider;
  public PresenterActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null argument is stored and surfaces
    // as a NullPointerException at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  @Override
  public void injectMembers(PresenterActivity<T> instance) {  
    // Fails fast with a clear message rather than failing later inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before presenter, in the order the class hierarchy declares them.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
  /**
   * Static factory equivalent to the constructor, letting the component build a typed injector for
   * a given T.
   */
  public static <T extends Presenter> MembersInjector<PresenterActivity<T>> create(MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {  
    return new PresenterActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
