/*
 * Click listener that ChatUserActivity$$ViewBinder attaches to the view bound for 'uploadPic'.
 * Each click the debouncing base class passes on opens the photo popup through target.uploadPic().
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatUserActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final ChatUserActivity$$ViewBinder binder;
  final ChatUserActivity target;

  ChatUserActivity$$ViewBinder$2(ChatUserActivity$$ViewBinder binder, ChatUserActivity target) {
    this.binder = binder;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.uploadPic();
  }
}
