/*
 * Serializable value holder for one goods specification: its numeric id, info text and image
 * string.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;

public class GoodsSpec implements Serializable {

    /**
     * Changing this constant makes previously serialized GoodsSpec data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6971192588045707951L;
    private long specId;
    private String specInfo;
    private String specImg;

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecImg() {
        return specImg;
    }

    public void setSpecImg(String specImg) {
        this.specImg = specImg;
    }

}
