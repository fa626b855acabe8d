/*
 * Holds a NetOrder with a status that is either derived from the order or supplied by the caller.
 */
package com.elnotro.android.pei.seller.order;

import com.elnotro.android.pei.seller.model.NetOrder;

/**
 * 带状态的订单。状态由网络状态码自动转化
 */
public class OrderWithStatusCode {
  private NetOrder order;

  private int status;

  /**
   * 订单状态，自动匹配网络状态
   * @param order 网络订单
   */
  public OrderWithStatusCode(NetOrder order) {
    this.order = order;
    // Only 1 and 2 are copied; unlike the other holders, an order status of 5 falls to default
    // here and yields 0.
    switch (order.getOrderStatus()) {
      case 1:
        this.status = 1;
        break;
      case 2:
        this.status = 2;
        break;
      default:
        break;
    }
  }

  /**
   * 订单状态，也可自定义状态码
   * @param order 网络订单
   * @param status 自定义订单状态码
   */
  public OrderWithStatusCode(NetOrder order, int status) {
    // No mapping happens here: any int is stored as given, including values the first constructor
    // never produces.
    this.order = order;
    this.status = status;
  }

  public NetOrder getOrder() {
    return order;
  }

  public int getStatus() {
    return status;
  }
}
