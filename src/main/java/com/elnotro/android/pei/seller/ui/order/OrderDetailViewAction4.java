/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.selectUpToStep3.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction4 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction4 INSTANCE = new OrderDetailViewAction4();

  private OrderDetailViewAction4() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.selectUpToStep3(view, i);
  }
}
