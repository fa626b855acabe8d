package com.elnotro.android.pei.views;

// A value selection listener.
public interface ValueListener2 {
    // Called when a value is changed.
    void onValueChanged(String value, long id);
}
