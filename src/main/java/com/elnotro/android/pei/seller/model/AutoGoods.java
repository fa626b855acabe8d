/*
 * Serializable value object for one auto-order item: name, spec, repair type, count, photo list
 * and total cost. Every field except goodsId has a setter.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;
import java.util.List;

/**
 * One item of an auto order; type is the repair kind (0-4).
 */
public class AutoGoods implements Serializable {
    /**
     * Changing this number makes previously serialized AutoGoods unreadable.
     */
    private static final long serialVersionUID = 23739031325308997L;
    /**
     * A boxed Long with no setter, so it stays null unless deserialization fills it.
     */
    private Long goodsId;
    private String goodsName;
    private String goodsSpec;
    private int type;
    private int goodsCount;
    private List<String> goodsPhotos;
    private float totalCost;

    public AutoGoods() {
    }

    /**
     * Sets only type and count. Name, spec and photos stay null and totalCost stays 0 until set.
     */
    public AutoGoods(int type, int goodsCount) {
        this.type = type;
        this.goodsCount = goodsCount;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public int getType() {
        return type;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public List<String> getGoodsPhotos() {
        return goodsPhotos;
    }

    public void setGoodsPhotos(List<String> goodsPhotos) {
        this.goodsPhotos = goodsPhotos;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }
}
