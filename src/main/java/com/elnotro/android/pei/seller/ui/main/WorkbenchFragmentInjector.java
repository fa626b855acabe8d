/*
 * Dagger members injector for WorkbenchFragment. It runs the PresenterFragment<WorkbenchPresenter>
 * base injector, then fills loginDialog from the AvatarPickerPopup provider. create is a plain
 * factory for the constructor.
 */
package com.elnotro.android.pei.seller.ui.main;

import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragmentInjector implements MembersInjector<WorkbenchFragment> {
  private final MembersInjector<PresenterFragment<WorkbenchPresenter>> baseInjector;
  private final Provider<AvatarPickerPopup> provider;

  public WorkbenchFragmentInjector(MembersInjector<PresenterFragment<WorkbenchPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    // These asserts run only with assertions enabled. A null passed without them surfaces as a
    // NullPointerException when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(WorkbenchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so superclass members are set before the subclass's own field.
    baseInjector.injectMembers(instance);
    // Must be set before the fragment's chat checks run, since openChat and openActiveCallChat call it
    // without a null check.
    instance.loginDialog = provider.get();
  }

  public static MembersInjector<WorkbenchFragment> create(MembersInjector<PresenterFragment<WorkbenchPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    return new WorkbenchFragmentInjector(baseInjector, provider);
  }
}
