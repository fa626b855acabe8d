/*
 * Fills the injectable fields of a UserInfoActivity. The constructor or create stores a base
 * injector for the PresenterActivity<UserInfoPresenter> part and a provider of AvatarPickerPopup.
 * injectMembers runs the base injector first, then sets the activity's photoPicker field from that
 * provider.
 */
package com.elnotro.android.pei.seller.ui.other;

import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenter;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector
    implements MembersInjector<UserInfoActivity> {
  private final MembersInjector<PresenterActivity<UserInfoPresenter>> baseInjector;
  private final Provider<AvatarPickerPopup> presenterProvider;

  public UserInfoActivity_MembersInjector(
      MembersInjector<PresenterActivity<UserInfoPresenter>> baseInjector,
      Provider<AvatarPickerPopup> presenterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity is rejected before either injection step runs, so it is never left half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The provider is asked once per injectMembers call, so injecting the same activity again
    // replaces photoPicker with whatever the provider returns next.
    instance.photoPicker = presenterProvider.get();
  }

  public static MembersInjector<UserInfoActivity> create(
      MembersInjector<PresenterActivity<UserInfoPresenter>> baseInjector,
      Provider<AvatarPickerPopup> presenterProvider) {
    return new UserInfoActivity_MembersInjector(baseInjector, presenterProvider);
  }
}
