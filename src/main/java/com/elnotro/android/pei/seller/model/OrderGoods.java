/*
 * Serializable, read-only line item of a normal order: id, photo, name, unit price and count. It
 * has no setters, so the values come only from deserialization.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;

public class OrderGoods implements Serializable {
    private static final long serialVersionUID = 995341425053650003L;
    private long goodsId;
    private String goodsPhoto;
    private String goodsName;
    /**
     * This is the stored price. Nothing in this class multiplies it by goodsCount.
     */
    private float price;
    private int goodsCount;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public float getPrice() {
        return price;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
