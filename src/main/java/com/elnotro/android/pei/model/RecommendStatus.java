/*
 * Holds a recommendation total and whether recommending is enabled, both read-only here.
 */
package com.elnotro.android.pei.model;

public class RecommendStatus {
    private int totalNum;
    private boolean recommendEnable;

    public int getTotalNum() {
        return totalNum;
    }

    public boolean getRecommendEnable() {
        return recommendEnable;
    }
}
