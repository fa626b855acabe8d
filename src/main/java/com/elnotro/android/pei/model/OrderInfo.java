/*
 * Serializable summary of an order and its parties: buyer, store, factory and seller, each with
 * names and contact numbers, plus a category, an action type and a total cost. It only stores
 * values through getters and setters, with no checks and no derived fields.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class OrderInfo implements Serializable{
    private static final long serialVersionUID = 282267674106372897L;
    
    /**
     * Boxed Long, so it may be null. Unboxing it while unset, as in long id = info.getOrderId(),
     * throws NullPointerException.
     */
    private Long orderId;
    
    private String buyerNickName;
    private String buyerUserName;
    private String buyerMobile;
    
    private String storeName;
    private String storePhone;
    
    /**
     * The factory fields hold only a name and a phone, while the seller fields mirror the buyer's
     * user name, nick name and mobile.
     */
    private String factoryName;
    private String factoryPhone;
    private String sellerUserName;
    private String sellerNickName;
    private String sellerMobile;
    
    /**
     * orderCat and actionType are primitives and read 0 until they are set; this class defines no
     * meaning for their codes.
     */
    private int orderCat;
    private int actionType;
    /**
     * totalCost is a boxed Double, so null means unset, unlike the int fields, which default to 0.
     * Unboxing a null total throws NullPointerException.
     */
    private Double totalCost;
    
    
    
    
    
    
    public Long getOrderId() {
        return orderId;
    }
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
    public String getBuyerUserName() {
        return buyerUserName;
    }
    public void setBuyerUserName(String buyerUserName) {
        this.buyerUserName = buyerUserName;
    }
    public String getBuyerNickName() {
        return buyerNickName;
    }
    public void setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
    }
    public String getBuyerMobile() {
        return buyerMobile;
    }
    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }
    public String getFactoryPhone() {
        return factoryPhone;
    }
    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }
    public String getFactoryName() {
        return factoryName;
    }
    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
    public String getSellerUserName() {
        return sellerUserName;
    }
    public void setSellerUserName(String sellerUserName) {
        this.sellerUserName = sellerUserName;
    }
    public String getSellerNickName() {
        return sellerNickName;
    }
    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }
    public String getSellerMobile() {
        return sellerMobile;
    }
    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public String getStorePhone() {
        return storePhone;
    }
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }
    public int getActionType() {
        return actionType;
    }
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
    public int getOrderCat() {
        return orderCat;
    }
    public void setOrderCat(int orderCat) {
        this.orderCat = orderCat;
    }
    public Double getTotalCost() {
        return totalCost;
    }
    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }
    
    
 
}
