/*
 * Item-click listener that passes the parent, row view, position and id to
 * StoreTypePopup.onItemClicked, where the position picks the StoreType from the popup's current
 * list before the popup closes.
 */
package com.elnotro.android.pei.views;

import android.view.View;
import android.widget.AdapterView;

final class StoreTypePopupItemListener implements AdapterView.OnItemClickListener {
  private final StoreTypePopup popup;

  private StoreTypePopupItemListener(StoreTypePopup popup) {
    this.popup = popup;
  }

  public static AdapterView.OnItemClickListener create(StoreTypePopup popup) {
    return new StoreTypePopupItemListener(popup);
  }

  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    this.popup.onItemClicked(parent, view, position, id);
  }
}
