/*
 * Click listener that captures an activity, an AutoOrder and one of its AutoGoods. A click asks
 * the activity to open the detail screen for that order and item.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.AutoOrder;

final class OrderGoodsClickListener implements View.OnClickListener {
  private final OrderDetailActivity activity;
  private final AutoOrder order;
  /**
   * The order and goods are captured when the listener is made, so later changes to the row's data
   * do not change what a click opens.
   */
  private final AutoGoods goods;

  private OrderGoodsClickListener(OrderDetailActivity activity, AutoOrder order, AutoGoods goods) {
    this.activity = activity;
    this.order = order;
    this.goods = goods;
  }

  public static View.OnClickListener create(OrderDetailActivity activity, AutoOrder order,
      AutoGoods goods) {
    return new OrderGoodsClickListener(activity, order, goods);
  }

  @Override
  public void onClick(View view) {
    // The clicked view goes along as well, for the activity to use when opening the detail.
    activity.openAutoDetail(order, goods, view);
  }
}
