/*
 * Serializable record of one EnoughReduce entry: an id, a name, a photo URL and two price strings,
 * with plain accessors.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class EnoughReduce implements Serializable {
    private static final long serialVersionUID = 8749449203299264743L;
    private String photoUrl;
    /**
     * erId is a primitive long, so it reads 0 until it is set.
     */
    private long erId;
    /**
     * orderPrice and price are kept as Strings, so no arithmetic happens here. A caller comparing
     * them must parse them first, and null or non-numeric text can be stored.
     */
    private String orderPrice;
    private String price;
    private String erName;
    
    
    
    public String getPhotoUrl() {
        return photoUrl;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
    public String getOrderPrice() {
        return orderPrice;
    }
    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getErName() {
        return erName;
    }
    public void setErName(String erName) {
        this.erName = erName;
    }
    public long getErId() {
        return erId;
    }
    public void setErId(long erId) {
        this.erId = erId;
    }
    
    
    
    
}
