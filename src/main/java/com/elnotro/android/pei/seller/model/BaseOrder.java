/*
 * Serializable header shared by order models: id, status, category, number, date, buyer profile,
 * factory, contact numbers, platform, express company, inquiry images and note. Only id, status,
 * total count and total cost can be changed through setters. The rest keeps whatever
 * deserialization put there. Order adds its goods list on top of these fields.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Fields common to normal and auto orders. orderCat 3 and 4 are auto orders; orderType is the
 * buyer's platform ("android", "ios", "weixin").
 */
public class BaseOrder implements Serializable {
    /**
     * Changing this number breaks reading BaseOrder data serialized earlier, including subclasses
     * that serialize this state.
     */
    private static final long serialVersionUID = 76232610649171136L;
    /**
     * A primitive long, so an order with no id reads as 0 rather than null.
     */
    private long orderId;
    private int orderStatus;
    private int orderCat;
    private String orderNo;
    /**
     * Null when the data carried no date. Read it only after a null check.
     */
    private Date orderDate;
    private int totalCount;
    private float totalCost;
    private String userName;
    private String nickName;
    private String avatar;
    private String factoryName;
    private String receiptPhone;
    private String actionNickName;
    private String actionMobile;
    private String orderType;
    /**
     * No setter and no default list, so this is null unless deserialization fills it.
     */
    private List<String> inquiryImages;
    private String expressCompanyName;
    private String expressCompanyCode;
    private String note;

    public long getOrderId() {
        return orderId;
    }

    /**
     * orderId, orderStatus, totalCount and totalCost are the only header fields that can change
     * after creation.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderCat() {
        return orderCat;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public String getActionNickName() {
        return actionNickName;
    }

    public String getActionMobile() {
        return actionMobile;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<String> getInquiryImages() {
        return inquiryImages;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public String getNote() {
        return note;
    }
}
