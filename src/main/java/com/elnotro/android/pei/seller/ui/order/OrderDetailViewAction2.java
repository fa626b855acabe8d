/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.selectUpToStep1.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction2 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction2 INSTANCE = new OrderDetailViewAction2();

  private OrderDetailViewAction2() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.selectUpToStep1(view, i);
  }
}
