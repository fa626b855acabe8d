/*
 * Dagger factory that builds a new PhotoPickerPopup on each get call from the Activity its
 * provider supplies then; the constructor's null check runs only when Java assertions are enabled.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPickerPopupFactory implements Factory<PhotoPickerPopup> {
  private final Provider<Activity> activityProvider;

  public PhotoPickerPopupFactory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<PhotoPickerPopup> create(Provider<Activity> activityProvider) {
    return new PhotoPickerPopupFactory(activityProvider);
  }

  @Override
  public PhotoPickerPopup get() {  
    return new PhotoPickerPopup(activityProvider.get());
  }

}
