/*
 * A single-instance enum factory: create returns INSTANCE, and each get call builds a new
 * EmptyPresenter.
 */
package com.elnotro.android.pei.base;

import dagger.internal.Factory;

public enum EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  INSTANCE;

  @Override
  public EmptyPresenter get() {
    return new EmptyPresenter();
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
