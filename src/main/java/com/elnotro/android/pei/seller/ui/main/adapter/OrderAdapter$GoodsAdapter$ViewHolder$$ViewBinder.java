/*
 * Fills the goods-row holder's view fields from its layout by id. Every lookup is required, so a
 * missing view fails at bind time with the field name in the message. unbind nulls the same five
 * fields, so the holder no longer holds the views.
 */
package com.elnotro.android.pei.seller.ui.main.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnotro.android.pei.seller.R;

/**
 * Binds a goods row of a goods order (item_order_goods).
 */
public class OrderAdapter$GoodsAdapter$ViewHolder$$ViewBinder<T extends com.elnotro.android.pei.seller.ui.main.adapter.OrderAdapter.GoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // The divider is stored as a plain View, so it needs no cast.
    target.dividerView = view;
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.dividerView = null;
  }
}
