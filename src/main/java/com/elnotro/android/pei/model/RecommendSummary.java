/*
 * Mutable counts of recommended sellers, factories and standard items, plus a total and two
 * display texts, all filled through setters.
 */
package com.elnotro.android.pei.model;

public class RecommendSummary {
    private int sellerNum;

    private int factoryNum;

    private int standardNum;

    private int totalNum;

    /** 提示信息 */
    private String hint;

    /** 说明信息 */
    private String explanation;

    public String getExplanation() {
        return explanation;
    }

    public int getFactoryNum() {
        return factoryNum;
    }

    public String getHint() {
        return hint;
    }

    public int getSellerNum() {
        return sellerNum;
    }

    public int getStandardNum() {
        return standardNum;
    }

    /**
     * Returns the stored total, which is set on its own and not computed from the seller, factory
     * and standard counts, so it need not equal their sum.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setFactoryNum(int factoryNum) {
        this.factoryNum = factoryNum;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSellerNum(int sellerNum) {
        this.sellerNum = sellerNum;
    }

    public void setStandardNum(int standerdNum) {
        this.standardNum = standerdNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
