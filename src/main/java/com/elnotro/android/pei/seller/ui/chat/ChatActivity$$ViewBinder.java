/*
 * Binds ChatActivity's header views and click handlers for the ButterKnife library: bind fills the
 * llHead and tvTitle fields and wires two clicks, and unbind clears the fields again.
 */
package com.elnotro.android.pei.seller.ui.chat;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ChatActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.chat.ChatActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this view, so a
    // missing header is caught while binding.
    view = finder.findRequiredView(source, 2131558673, "field 'llHead'");
    target.llHead = finder.castView(view, 2131558673, "field 'llHead'");
    view = finder.findRequiredView(source, 2131558674, "field 'tvTitle' and method 'showChatUsers'");
    target.tvTitle = finder.castView(view, 2131558674, "field 'tvTitle'");
    // The debouncing listener drops taps that come too soon after the last one, so a double tap
    // opens the user list only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showChatUsers();
        }
      });
    // This view is not stored in a field; it only forwards clicks to back().
    view = finder.findRequiredView(source, 2131558675, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.llHead = null;
    target.tvTitle = null;
  }
}
