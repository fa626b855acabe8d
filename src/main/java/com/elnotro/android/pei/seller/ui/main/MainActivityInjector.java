/*
 * Dagger members injector for MainActivity. It runs the injector for the
 * PresenterActivity<SellerHomePresenter> base first, then fills the activity's loadingDialog field
 * with the AvatarPickerPopup provider's result. The static create method is just a factory for the
 * constructor.
 */
package com.elnotro.android.pei.seller.ui.main;

import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.ui.main.presenter.SellerHomePresenter;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<PresenterActivity<SellerHomePresenter>> baseInjector;
  private final Provider<AvatarPickerPopup> provider;

  public MainActivityInjector(MembersInjector<PresenterActivity<SellerHomePresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    // Asserts are skipped unless the runtime enables them. In that case a null argument surfaces
    // later as a NullPointerException inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first so superclass fields are set before this subclass's own
    // field.
    baseInjector.injectMembers(instance);
    instance.loadingDialog = provider.get();
  }

  public static MembersInjector<MainActivity> create(MembersInjector<PresenterActivity<SellerHomePresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    return new MainActivityInjector(baseInjector, provider);
  }
}
