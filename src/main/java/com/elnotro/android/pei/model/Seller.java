package com.elnotro.android.pei.model;

public class Seller {
    private String sellerName;

    public String getSellerName() {
        return sellerName;
    }
}
