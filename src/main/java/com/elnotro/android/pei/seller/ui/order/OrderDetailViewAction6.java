/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.selectPendingStep.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction6 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction6 INSTANCE = new OrderDetailViewAction6();

  private OrderDetailViewAction6() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.selectPendingStep(view, i);
  }
}
