/*
 * Adds the goods list to the BaseOrder header. Like most header fields, it has no setter.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;
import java.util.List;

/**
 * A normal order, filled in through NetOrder.getOrder by a Gson round trip.
 */
public class Order extends BaseOrder implements Serializable {
    /**
     * Changing this number breaks reading Order data serialized earlier.
     */
    private static final long serialVersionUID = 452504723895346094L;
    private List<OrderGoods> goods;

    public List<OrderGoods> getGoods() {
        return goods;
    }
}
