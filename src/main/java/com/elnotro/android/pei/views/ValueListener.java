/*
 * Callback taking a single int through onValueChanged.
 */
package com.elnotro.android.pei.views;

public interface ValueListener {

    void onValueChanged(int value);
}
