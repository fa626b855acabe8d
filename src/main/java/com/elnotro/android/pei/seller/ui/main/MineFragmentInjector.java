/*
 * Dagger members injector for MineFragment. It injects the PresenterFragment<AssignPresenter> base
 * members first, then assigns the AvatarPickerPopup provider's result to the fragment's viewHelper
 * field. create simply wraps the constructor.
 */
package com.elnotro.android.pei.seller.ui.main;

import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.ui.main.presenter.AssignPresenter;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  private final MembersInjector<PresenterFragment<AssignPresenter>> baseInjector;
  private final Provider<AvatarPickerPopup> provider;

  public MineFragmentInjector(MembersInjector<PresenterFragment<AssignPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    // The null checks only take effect with assertions enabled. Otherwise a null argument fails
    // later, when injectMembers dereferences it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, keeping declaration order.
    baseInjector.injectMembers(instance);
    instance.viewHelper = provider.get();
  }

  public static MembersInjector<MineFragment> create(MembersInjector<PresenterFragment<AssignPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    return new MineFragmentInjector(baseInjector, provider);
  }
}
