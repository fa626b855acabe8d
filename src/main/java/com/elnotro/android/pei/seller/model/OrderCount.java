/*
 * Mutable holder for six order tallies: a total plus the unpaied, unsend, unreceive, unFix and
 * return counts.
 */
package com.elnotro.android.pei.seller.model;

public class OrderCount {
    private int totalCount;
    private int unpaiedCount;
    private int unsendCount;
    private int unreceiveCount;
    private int unFixCount;
    private int returnCount;

    /**
     * All six parameters are int, so passing them out of order still compiles; the order is total,
     * unpaied, unsend, unreceive, unFix, return. Nothing is checked: negative values are stored as
     * given, and totalCount is neither derived from nor compared with the other counts. Keeping
     * them consistent is up to the caller.
     */
    public OrderCount(int totalCount, int unpaiedCount, int unsendCount,
                      int unreceiveCount, int unFixCount, int returnCount) {
        this.totalCount = totalCount;
        this.unpaiedCount = unpaiedCount;
        this.unsendCount = unsendCount;
        this.unreceiveCount = unreceiveCount;
        this.unFixCount = unFixCount;
        this.returnCount = returnCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUnFixCount() {
        return unFixCount;
    }

    public int getUnpaiedCount() {
        return unpaiedCount;
    }

    public int getUnreceiveCount() {
        return unreceiveCount;
    }

    public int getUnsendCount() {
        return unsendCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnFixCount(int unFixCount) {
        this.unFixCount = unFixCount;
    }

    public void setUnpaiedCount(int unpaiedCount) {
        this.unpaiedCount = unpaiedCount;
    }

    public void setUnreceiveCount(int unreceiveCount) {
        this.unreceiveCount = unreceiveCount;
    }

    public void setUnsendCount(int unsendCount) {
        this.unsendCount = unsendCount;
    }

}
