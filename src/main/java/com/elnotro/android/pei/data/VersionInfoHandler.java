package com.elnotro.android.pei.data;

import com.elnotro.android.pei.model.VersionInfo;

import rx.functions.Action1;

/**
 * Adapts an untyped Action1 to AppCommonRepository.handleVersionInfo.
 */
final class VersionInfoHandler implements Action1 {
  private final AppCommonRepository owner;

  private VersionInfoHandler(AppCommonRepository owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object p0) {
    // Any value that is not a VersionInfo throws ClassCastException here.
    owner.handleVersionInfo((VersionInfo) p0);
  }

  public static Action1 create(AppCommonRepository owner) {
    return new VersionInfoHandler(owner);
  }
}
