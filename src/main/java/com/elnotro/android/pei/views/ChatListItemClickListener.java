/*
 * Adapts AddressDialog to AdapterView.OnItemClickListener: each list item click is passed
 * unchanged, with its parent, view, position and id, to the presenter's own onItemClick. Instances
 * come only from create.
 */
package com.elnotro.android.pei.views;

import android.view.View;
import android.widget.AdapterView;

final class ChatListItemClickListener implements AdapterView.OnItemClickListener {
  private final AddressDialog presenter;

  private ChatListItemClickListener(AddressDialog presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    presenter.onItemClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener create(AddressDialog presenter) {
    return new ChatListItemClickListener(presenter);
  }
}
