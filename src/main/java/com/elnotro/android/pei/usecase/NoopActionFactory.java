/*
 * A single enum constant serves as the factory, yet get and newInstance each build a new
 * NoopAction on every call.
 */
package com.elnotro.android.pei.usecase;

import dagger.internal.Factory;

public enum NoopActionFactory implements Factory<NoopAction> {
  INSTANCE;

  public static Factory<NoopAction> create() {
    return INSTANCE;
  }

  @Override
  public NoopAction get() {
    return newInstance();
  }

  public NoopAction newInstance() {
    return new NoopAction();
  }
}
