/*
 * Receives the StoreType tapped in StoreTypePopup.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.model.StoreType;

public interface StoreTypeSelectListener {

    void onStoreTypeSelected(StoreType type);
}
