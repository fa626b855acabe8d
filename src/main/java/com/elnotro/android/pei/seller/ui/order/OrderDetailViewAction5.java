/*
 * Stateless ButterKnife action that passes each view and its index in the list to
 * OrderDetailActivity.selectFirstStep.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

final class OrderDetailViewAction5 implements ButterKnife.Action {
  /**
   * A single shared instance is enough because the action keeps no state.
   */
  private static final OrderDetailViewAction5 INSTANCE = new OrderDetailViewAction5();

  private OrderDetailViewAction5() {
  }

  public static ButterKnife.Action getInstance() {
    return INSTANCE;
  }

  @Override
  public void apply(View view, int i) {
    OrderDetailActivity.selectFirstStep(view, i);
  }
}
