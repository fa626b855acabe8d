/*
 * Fills a VoiceCallActivity's injected fields. It first fills everything BaseActivity needs
 * through the parent injector, then sets the presenter field from a ChatPresenter provider.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.usecase.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceCallActivity_MembersInjector implements MembersInjector<VoiceCallActivity> {
  private final MembersInjector<BaseActivity> membersInjector;
  private final Provider<ChatPresenter> presenterProvider;

  public VoiceCallActivity_MembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<ChatPresenter> presenterProvider) {
    // The asserts only run when assertions are enabled; otherwise a null argument surfaces as a
    // NullPointerException once injectMembers uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoiceCallActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<ChatPresenter> presenterProvider) {  
      return new VoiceCallActivity_MembersInjector(membersInjector, presenterProvider);
  }

  @Override
  public void injectMembers(VoiceCallActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first. The presenter is fetched from the provider on every injection, so
    // whether activities share one instance depends on that provider.
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
