package com.elnotro.android.pei.data;

import com.elnotro.android.pei.model.Config;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 to AppCommonRepository.handleConfig.
 */
final class ConfigHandler implements Action1 {
  private final AppCommonRepository owner;

  private ConfigHandler(AppCommonRepository owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object p0) {
    // Any value that is not a Config throws ClassCastException here.
    owner.handleConfig((Config) p0);
  }

  public static Action1 create(AppCommonRepository owner) {
    return new ConfigHandler(owner);
  }
}
