/*
 * Read-only call-time record with a type, a record time, a time value, and the order number, cost
 * and id it ties to. It has getters only, and nothing in the class sets its fields.
 */
package com.elnotro.android.pei.model;

import java.util.Date;

public class CallTimeRecord {
    private int type;
    private Date recordTime;
    private int time;
    private String orderNo;
    private float orderCost;
    private long orderId;

    public int getType() {
        return type;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public int getTime() {
        return time;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public float getOrderCost() {
        return orderCost;
    }

    public long getOrderId() {
        return orderId;
    }
}
