/*
 * Connects an OrderFragment to the views it has inflated. bind looks up three views by id and
 * casts them into the fragment's fields. It also wires the confirm-all button so that a click
 * calls confirmAllOrders. unbind clears the same three fields.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import com.elnotro.android.pei.seller.R;

public class OrderFragment$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.main.OrderFragment > implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeListView, "field 'orderView'");
    target.orderView = finder.castView(view, R.id.swipeListView, "field 'orderView'");
    view = finder.findRequiredView(source, R.id.fl_order, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.fl_order, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.btn_confirm_all, "field 'btnAllSend' and method 'confirmAllOrders'");
    target.btnAllSend = finder.castView(view, R.id.btn_confirm_all, "field 'btnAllSend'");
    // ButterKnife's debouncing listener ignores clicks that come in before the previous click has
    // been handled. A quick double tap therefore calls confirmAllOrders only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.confirmAllOrders();
        }
      });
  }

  @Override public void unbind(T target) {
    target.orderView = null;
    target.contentView = null;
    target.btnAllSend = null;
  }
}
