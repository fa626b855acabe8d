/*
 * Ties one AutoGoods item to a ValueListener and forwards each new integer value to a static
 * handler on AutoCreationFragment.
 */
package com.elnotro.android.pei.seller.ui.order;

import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.views.ValueListener;

final class AutoGoodsSelectionListener implements ValueListener {
  private final AutoGoods goods;

  private AutoGoodsSelectionListener(AutoGoods goods) {
    this.goods = goods;
  }

  public static ValueListener create(AutoGoods goods) {
    return new AutoGoodsSelectionListener(goods);
  }

  @Override
  public void onValueChanged(int i) {
    // The handler gets the value together with the captured item, so it can tell which entry
    // changed.
    AutoCreationFragment.onGoodsValueChanged(goods, i);
  }
}
