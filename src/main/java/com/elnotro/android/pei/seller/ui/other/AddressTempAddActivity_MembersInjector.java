/*
 * Fills the injectable fields of an AddressTempAddActivity. The constructor or create stores a
 * base injector for the PresenterActivity<AddressPresenter> part and a provider of AddressDialog.
 * injectMembers runs the base injector first, then assigns the activity's addressDialog field from
 * that provider.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.views.AddressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressTempAddActivity_MembersInjector
    implements MembersInjector<AddressTempAddActivity> {
  private final MembersInjector<PresenterActivity<AddressPresenter>> baseInjector;
  private final Provider<AddressDialog> presenterProvider;

  public AddressTempAddActivity_MembersInjector(
      MembersInjector<PresenterActivity<AddressPresenter>> baseInjector,
      Provider<AddressDialog> presenterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddressTempAddActivity instance) {
    // A null activity is rejected before either injection step runs, so it is never left half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this subclass's field, so injection follows the class
    // hierarchy from the top down.
    baseInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call, so whether the dialog is shared or
    // new depends on how it is bound.
    instance.addressDialog = presenterProvider.get();
  }

  public static MembersInjector<AddressTempAddActivity> create(
      MembersInjector<PresenterActivity<AddressPresenter>> baseInjector,
      Provider<AddressDialog> presenterProvider) {
    return new AddressTempAddActivity_MembersInjector(baseInjector, presenterProvider);
  }
}
