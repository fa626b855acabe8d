/*
 * Binds one AutoGoods item to a RadioGroup and sends every checked-change to a static handler on
 * AutoCreationFragment.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.widget.RadioGroup;

import com.elnotro.android.pei.seller.model.AutoGoods;

final class AutoGoodsCheckedListener implements RadioGroup.OnCheckedChangeListener {
  /**
   * Fixed when the listener is created, so each goods entry needs its own listener instance.
   */
  private final AutoGoods goods;

  private AutoGoodsCheckedListener(AutoGoods goods) {
    this.goods = goods;
  }

  public static RadioGroup.OnCheckedChangeListener create(AutoGoods goods) {
    return new AutoGoodsCheckedListener(goods);
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Passes the group and the newly checked id along unchanged, together with the bound item.
    AutoCreationFragment.onGoodsCheckedChanged(goods, radioGroup, i);
  }
}
