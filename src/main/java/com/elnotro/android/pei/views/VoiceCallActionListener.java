/*
 * RxJava action that hands each emitted value to VoiceCallActivity.onCallEnded; as a raw Action1
 * it receives Object and casts it, so a value that is not a StringCountHolder throws
 * ClassCastException.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.payload.StringCountHolder;

import rx.functions.Action1;

final class VoiceCallActionListener implements Action1 {
  private final VoiceCallActivity activity;

  private VoiceCallActionListener(VoiceCallActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(VoiceCallActivity activity) {
    return new VoiceCallActionListener(activity);
  }

  @Override public void call(Object callResult) {
    this.activity.onCallEnded((StringCountHolder) callResult);
  }
}
