/*
 * Dagger members injector for ConversationFragment. It first runs the injector for the
 * PresenterFragment<ConversationPresenter> base, then sets the fragment's loadingDialog field to
 * whatever the AvatarPickerPopup provider returns. The create factory and the constructor build
 * the same object.
 */
package com.elnotro.android.pei.seller.ui.main;

import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.views.AvatarPickerPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragmentInjector implements MembersInjector<ConversationFragment> {
  private final MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector;
  private final Provider<AvatarPickerPopup> provider;

  public ConversationFragmentInjector(MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    // These asserts only run when assertions are enabled. Without them a null injector or provider
    // is accepted here and only fails with a NullPointerException once injectMembers is called.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public void injectMembers(ConversationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this subclass's field, matching the order fields are
    // declared from superclass to subclass.
    baseInjector.injectMembers(instance);
    // The provider is asked once per injected instance, so each fragment gets its own get()
    // result.
    instance.loadingDialog = provider.get();
  }

  public static MembersInjector<ConversationFragment> create(MembersInjector<PresenterFragment<ConversationPresenter>> baseInjector, Provider<AvatarPickerPopup> provider) {
    return new ConversationFragmentInjector(baseInjector, provider);
  }
}
