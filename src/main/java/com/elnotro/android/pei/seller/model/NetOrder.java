/*
 * Order as read from the network, with goods kept as untyped maps. The converters produce typed
 * models by serializing this object with Gson and parsing the JSON back.
 */
package com.elnotro.android.pei.seller.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class NetOrder extends BaseOrder {

    private static final long serialVersionUID = 8968966113678140119L;

    public List<Map<String, Object>> getGoods() {
        return goods;
    }

    public void setGoods(List<Map<String, Object>> goods) {
        this.goods = goods;
    }

    private List<Map<String, Object>> goods;

    /**
     * Each call builds a new Gson and a fresh object, so edits to the result never reach this
     * NetOrder. JSON keys that match no field of the target class are dropped.
     */
    public Order getOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, Order.class);
    }


    public AutoOrder getAutoOrder() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, AutoOrder.class);
    }

    /**
     * When goods is null, toJson yields "null" and the method returns null, not an empty list.
     */
    public List<OrderGoods> getNormalGoods() {
        Gson gson = new Gson();
        String json = gson.toJson(goods);
        return gson.fromJson(json, new TypeToken<List<OrderGoods>>() {
        }.getType());
    }

    public List<AutoGoods> getAutoGoods() {
        Gson gson = new Gson();
        String json = gson.toJson(goods);
        return gson.fromJson(json, new TypeToken<List<AutoGoods>>() {
        }.getType());
    }

}
