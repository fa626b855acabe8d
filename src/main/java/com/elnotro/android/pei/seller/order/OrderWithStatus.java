/*
 * Holds a NetOrder and a status derived once in the constructor, with the same mapping as
 * NetOrderStatusHolder: only 1, 2 and 5 are copied.
 */
package com.elnotro.android.pei.seller.order;

import com.elnotro.android.pei.seller.model.NetOrder;

/**
 * 带状态的订单
 */
public class OrderWithStatus {

    private NetOrder order;     // 订单

    private int status;         // 状态

    public OrderWithStatus(NetOrder order) {
        this.order = order;
        // Example: order status 5 gives status 5, while status 4 hits default and getStatus
        // returns 0. A null order throws NullPointerException here.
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
