/*
 * Lets a doOnNext step store each emitted VersionInfo through its owning AppInfoRepository.
 */
package com.elnotro.android.pei.data;

import com.elnotro.android.pei.model.VersionInfo;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 to AppInfoRepository.saveVersion.
 */
final class VersionInfoHandler implements Action1 {
  private final AppInfoRepository owner;

  private VersionInfoHandler(AppInfoRepository owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object p0) {
    // The raw Action1 accepts any object, so a wrong item type fails here with ClassCastException.
    owner.saveVersion((VersionInfo) p0);
  }

  public static Action1 create(AppInfoRepository owner) {
    return new VersionInfoHandler(owner);
  }
}
