/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.deselectStep.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction1 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction1 INSTANCE = new OrderDetailViewAction1();

  private OrderDetailViewAction1() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.deselectStep(view, i);
  }
}
