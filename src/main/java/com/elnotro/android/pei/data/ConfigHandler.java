/*
 * Lets a doOnNext step store each emitted Config through the owning AppInfoRepository.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.model.Config;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 to AppInfoRepository.saveConfig.
 */
final class ConfigHandler implements Action1 {
  private final AppInfoRepository owner;

  private ConfigHandler(AppInfoRepository owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object p0) {
    // An item that is not a Config throws ClassCastException here.
    owner.saveConfig((Config) p0);
  }

  public static Action1 create(AppInfoRepository owner) {
    return new ConfigHandler(owner);
  }
}
