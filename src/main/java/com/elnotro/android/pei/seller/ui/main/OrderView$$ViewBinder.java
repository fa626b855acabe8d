/*
 * Fills an OrderView's fields from the layout that OrderView inflates. bind looks up the filter
 * radio group, the order list, the loading view and seven filter radio buttons by id. unbind sets
 * all ten fields back to null. ButterKnife's findRequiredView throws when an id is missing, and
 * castView throws when a view has the wrong type, so the view_order_list layout must contain every
 * one of these ids with matching view types.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.view.View;

import com.elnotro.android.pei.seller.R;

public class OrderView$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.main.OrderView > implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Here source is the root view inflated in OrderView.initViews, not the OrderView itself,
   * because initViews calls ButterKnife.bind(this, rootView) before adding that root as a child.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_filter, "field 'rgFilter'");
    target.rgFilter = finder.castView(view, R.id.order_filter, "field 'rgFilter'");
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = finder.castView(view, R.id.rv_order, "field 'rvOrder'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    // loadingView is declared as a plain View, so it is stored without a castView type check.
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.rb_order_filter_uncheck, "field 'rbUncheck'");
    target.rbUncheck = finder.castView(view, R.id.rb_order_filter_uncheck, "field 'rbUncheck'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_unpaid, "field 'rbUnpaied'");
    target.rbUnpaied = finder.castView(view, R.id.rb_order_filter_unpaid, "field 'rbUnpaied'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_unsend, "field 'rbUnsend'");
    target.rbUnsend = finder.castView(view, R.id.rb_order_filter_unsend, "field 'rbUnsend'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_all, "field 'rbAll'");
    target.rbAll = finder.castView(view, R.id.rb_order_filter_all, "field 'rbAll'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_unrecieved, "field 'rbUnrecieved'");
    target.rbUnrecieved = finder.castView(view, R.id.rb_order_filter_unrecieved, "field 'rbUnrecieved'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_complete, "field 'rbComplete'");
    target.rbComplete = finder.castView(view, R.id.rb_order_filter_complete, "field 'rbComplete'");
    view = finder.findRequiredView(source, R.id.rb_order_filter_back, "field 'rbBack'");
    target.rbBack = finder.castView(view, R.id.rb_order_filter_back, "field 'rbBack'");
  }

  @Override public void unbind(T target) {
    target.rgFilter = null;
    target.rvOrder = null;
    target.loadingView = null;
    target.rbUncheck = null;
    target.rbUnpaied = null;
    target.rbUnsend = null;
    target.rbAll = null;
    target.rbUnrecieved = null;
    target.rbComplete = null;
    target.rbBack = null;
  }
}
