/*
 * Pairs a NetOrder with a status copied from its order status when that is 1, 2 or 5; any other
 * value leaves status at the int default 0, and a null order throws.
 */
package com.elnotro.android.pei.seller.order;

import com.elnotro.android.pei.seller.model.NetOrder;

/**
 * 带状态的订单。自动根据网络订单映射状态码
 */
public class NetOrderStatusHolder {
  private NetOrder order;

  private int status;

  public NetOrderStatusHolder(NetOrder order) {
    this.order = order;
    switch (order.getOrderStatus()) {
      case 1:
        this.status = 1;
        break;
      case 2:
        this.status = 2;
        break;
      case 5:
        this.status = 5;
        break;
      default:
        break;
    }
  }

  public NetOrder getOrder() {
    return order;
  }

  public int getStatus() {
    return status;
  }
}
