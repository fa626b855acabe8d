/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.selectCurrentStep.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction7 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction7 INSTANCE = new OrderDetailViewAction7();

  private OrderDetailViewAction7() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.selectCurrentStep(view, i);
  }
}
