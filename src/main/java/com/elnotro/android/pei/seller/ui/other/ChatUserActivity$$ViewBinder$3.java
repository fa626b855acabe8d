/*
 * Click listener that the binder attaches to the 'logout' view. Each click the debouncing base
 * class passes on calls target.logout(), which asks the presenter for a logout confirmation.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatUserActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final ChatUserActivity$$ViewBinder binder;
  final ChatUserActivity target;

  ChatUserActivity$$ViewBinder$3(ChatUserActivity$$ViewBinder binder, ChatUserActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.logout();
  }
}
