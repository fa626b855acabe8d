package com.elnotro.android.pei.views;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.usecase.AssignInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AssignInfoActivity: it runs the base activity injection, then sets
 * assignRepository.
 */
public final class AssignInfoActivityMembersInjector implements MembersInjector {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<AssignInfoUseCase> assignInfoProvider;

  public AssignInfoActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<AssignInfoUseCase> assignInfoProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert assignInfoProvider != null;
    this.assignInfoProvider = assignInfoProvider;
  }

  public static MembersInjector<AssignInfoActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AssignInfoUseCase> assignInfoProvider){
      return new AssignInfoActivityMembersInjector(baseInjector, assignInfoProvider);
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((AssignInfoActivity) object);
  }

  public void injectFields(AssignInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    this.baseInjector.injectMembers(instance);
    // This field receives an AssignInfoUseCase despite being named like a repository.
    instance.assignRepository = assignInfoProvider.get();
  }
}
