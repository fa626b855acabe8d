/*
 * Click listener bound to one activity and one AutoGoods item; a click opens the photo viewer for
 * that item.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import com.elnotro.android.pei.seller.model.AutoGoods;

final class GoodsClickListener implements View.OnClickListener {
  private final OrderDetailActivity activity;
  private final AutoGoods goods;

  private GoodsClickListener(OrderDetailActivity activity, AutoGoods goods) {
    this.activity = activity;
    // Both references live as long as the view holds this listener, so the activity stays
    // reachable until then.
    this.goods = goods;
  }

  public static View.OnClickListener create(OrderDetailActivity activity, AutoGoods goods) {
    return new GoodsClickListener(activity, goods);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed on along with the item.
    activity.openPhotoViewer(goods, view);
  }
}
