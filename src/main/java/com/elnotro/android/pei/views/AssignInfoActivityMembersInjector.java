/*
 * Injects an AssignInfoActivity. The BaseActivity injector runs first, then the single
 * assignRepository field is set from the provider of the usecase-package AssignPresenter. That
 * provider is queried again on every injectFields call.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignInfoActivityMembersInjector implements MembersInjector {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider;

  public AssignInfoActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider) {
    // These asserts only run when Java assertions are enabled, so null arguments otherwise pass
    // through to the fields unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert assignInfoProvider != null;
    this.assignInfoProvider = assignInfoProvider;
  }

  public static MembersInjector<AssignInfoActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<com.elnotro.android.pei.usecase.AssignPresenter> assignInfoProvider){
      return new AssignInfoActivityMembersInjector(baseInjector, assignInfoProvider);
  }

  @Override
  public void injectMembers(Object object) {
    // A non-AssignInfoActivity argument makes this cast throw ClassCastException.
    injectFields((AssignInfoActivity) object);
  }

  public void injectFields(AssignInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    this.baseInjector.injectMembers(instance);
    // This field receives an com.elnotro.android.pei.usecase.AssignPresenter despite being named like a repository.
    instance.assignRepository = assignInfoProvider.get();
  }
}
