/*
 * Forwards a click on an address row to AddressAdapter.selectAddress, along with the position
 * fixed when the listener was created.
 */
package com.elnotro.android.pei.seller.ui.other.adapter;

import android.view.View;

final class AddressItemClickListener implements View.OnClickListener {
  private final AddressAdapter adapter;
  private final int position;

  private AddressItemClickListener(AddressAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    adapter.selectAddress(position, view);
  }

  /**
   * Called from bindAddress each time a row is bound.
   */
  public static View.OnClickListener create(AddressAdapter adapter, int position) {
    return new AddressItemClickListener(adapter, position);
  }
}
