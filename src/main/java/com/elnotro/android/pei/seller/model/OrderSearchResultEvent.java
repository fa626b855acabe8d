/*
 * Event carrying a NetOrder picked from order search, together with what to do with it. Type holds
 * ACTION_ORDER_SELECT or ACTION_VIEW_DETAIL, though the constructor accepts any int.
 */
package com.elnotro.android.pei.seller.model;

import com.google.gson.Gson;

public class OrderSearchResultEvent {
    public static final int ACTION_ORDER_SELECT = 0;
    public static final int ACTION_VIEW_DETAIL = 1;

    private NetOrder netOrder;
    private int type;

    public OrderSearchResultEvent(NetOrder netOrder, int type) {
        this.netOrder = netOrder;
        this.type = type;
    }

    /**
     * Converts through a Gson round trip on every call, giving a new copy each time; a null
     * netOrder yields null.
     */
    public AutoOrder getAutoOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(netOrder);
        return gson.fromJson(json, AutoOrder.class);
    }

    public NetOrder getNetOrder() {
        return netOrder;
    }

    public Order getOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(netOrder);
        return gson.fromJson(json, Order.class);
    }

    public int getType() {
        return type;
    }
}
