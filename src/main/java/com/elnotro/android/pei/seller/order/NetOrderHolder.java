/*
 * Wraps one NetOrder set at construction; getOrder returns that same reference.
 */
package com.elnotro.android.pei.seller.order;

import com.elnotro.android.pei.seller.model.NetOrder;

public class NetOrderHolder {
  private NetOrder order;

  public NetOrderHolder(NetOrder order) {
    this.order = order;
  }

  public NetOrder getOrder() {
    return order;
  }
}
