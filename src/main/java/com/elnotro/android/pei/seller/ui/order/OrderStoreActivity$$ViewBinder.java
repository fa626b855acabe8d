/*
 * Binds the two view fields of OrderStoreActivity: bind looks up each required view by numeric id
 * through the Finder and casts it into the target, and unbind sets both back to null. No click
 * handlers are attached.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderStoreActivity$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.order.OrderStoreActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558735, "field 'orderView'");
    target.orderView = finder.castView(view, 2131558735, "field 'orderView'");
    view = finder.findRequiredView(source, 2131558567, "field 'titleView'");
    target.titleView = finder.castView(view, 2131558567, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.orderView = null;
    target.titleView = null;
  }
}
