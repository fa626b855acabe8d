/*
 * Turns a VoiceCallControls target into a View.OnClickListener by passing each click and its view
 * to VoiceCallControls.dispatchClick.
 */
package com.elnotro.android.pei.views;

import android.view.View;

/** An OnClickListener that forwards clicks to the given VoiceCallControls. */
final class ClickForwarder implements View.OnClickListener {
  private final VoiceCallControls target;

  /**
   * Private; instances come only from create.
   */
  private ClickForwarder(VoiceCallControls target) {
    this.target = target;
  }

  public static View.OnClickListener create(VoiceCallControls view) {
    return new ClickForwarder(view);}

  @Override
  public void onClick(android.view.View view) {
      VoiceCallControls.dispatchClick(target, view);
  }

}
