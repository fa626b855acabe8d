/*
 * Adapts ValueListener2 callbacks for VoiceCallControls: each value and id pair is passed
 * unchanged to its onValueSelected method.
 */
package com.elnotro.android.pei.views;

final class ValueForwarder implements ValueListener2 {
    private final VoiceCallControls owner;

    private ValueForwarder(VoiceCallControls owner) { this.owner = owner; }

    public static ValueListener2 create(VoiceCallControls owner) { return new ValueForwarder(owner); }

    @Override public void onValueChanged(String value, long id) { owner.onValueSelected(value, id); }
}
