/*
 * Click listener that ChatUserActivity$$ViewBinder attaches to the nickname view. Each click the
 * debouncing base class passes on calls target.updateNickName().
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatUserActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ChatUserActivity$$ViewBinder binder;
  final ChatUserActivity target;

  ChatUserActivity$$ViewBinder$1(ChatUserActivity$$ViewBinder binder, ChatUserActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.updateNickName();
  }
}
