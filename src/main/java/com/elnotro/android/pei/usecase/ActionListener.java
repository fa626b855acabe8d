/*
 * Callback with one no-argument, no-result method, onAction, for signalling an action.
 */
package com.elnotro.android.pei.usecase;

public interface ActionListener {

    void onAction();
}
