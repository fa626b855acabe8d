/*
 * Builds an AddressDialog on each get(), pulling an Activity and an AreaPresenter from their
 * providers at that moment.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.usecase.AreaPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceCallPresenter_Factory implements Factory<AddressDialog> {
  private final Provider<Activity> activityProvider;
  private final Provider<AreaPresenter> dataProvider;

  public VoiceCallPresenter_Factory(Provider<Activity> activityProvider, Provider<AreaPresenter> dataProvider) {  
    // These null checks only run when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static Factory<AddressDialog> create(Provider<Activity> activityProvider, Provider<AreaPresenter> dataProvider) {  
      return new VoiceCallPresenter_Factory(activityProvider, dataProvider);
  }

    @Override
  public AddressDialog get() {  
    // A new AddressDialog is constructed on every call, because nothing is cached in this factory.
    return new AddressDialog(activityProvider.get(), dataProvider.get());
  }
}
