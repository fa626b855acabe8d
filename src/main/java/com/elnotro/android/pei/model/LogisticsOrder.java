/*
 * Holds one logistics order for reading only: company, VIP value, start and target stops, sender
 * and receiver with their phones, item count, price and remark. No constructor or setter assigns
 * these fields, so they keep default values unless filled by reflection.
 */
package com.elnotro.android.pei.model;

public class LogisticsOrder {
    private String companyName;
    private String vip;
    private String initialStopName;
    private String targetStopName;
    private String senderName;
    private String senderTel;
    private String receiverName;
    private String receiverTel;
    private int count;
    /**
     * The price is kept as text rather than as a number, so callers get it back unparsed.
     */
    private String price;
    private String remark;

    public String getCompanyName() {
        return companyName;
    }

    public String getVip() {
        return vip;
    }

    public String getInitialStopName() {
        return initialStopName;
    }

    public String getTargetStopName() {
        return targetStopName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }
}
