/*
 * Serializable holder of one address: receiver, telephone and mobile numbers, area, area details
 * and zip.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3998208917793238L;
    /**
     * A boxed Long, so it can be null, unlike the primitive areaId, which defaults to 0.
     */
    private Long addressId;
    private String receiverName;
    private String zip;
    private String telephone;
    private String mobile;
    private long areaId;
    private String area;
    private String areaInfo;
    /**
     * Has a getter only, so it stays 0 on an instance built through these setters.
     */
    private int defaultVal;

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public int getDefaultVal() {
        return defaultVal;
    }
}
