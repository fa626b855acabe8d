/*
 * Holds one invoice's details, built either empty or from all its fields at once, with the id
 * assigned afterward through setInvoiceId. Being Serializable, an Invoice can be passed whole
 * wherever Java serialization is used.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class Invoice implements Serializable {
    /**
     * Changing this value makes previously serialized Invoice data fail to deserialize.
     */
    private static final long serialVersionUID = 758756422672023783L;
    private Long invoiceId;
    private String invoice;
    private String userName;
    private String invoiceNumber;
    private String bankName;
    private String bankAccount;
    private String address;
    private String mobile;
    private int isTaxInvoice;
    private int defaultVal;

    public Invoice() {
    }

    /**
     * Sets every field except invoiceId, which stays null until setInvoiceId is called.
     */
    public Invoice(String invoice, String userName, String invoiceNumber, String bankName, String bankAccount,
                   String address, String mobile, int isTaxInvoice, int defaultVal) {
        this.invoice = invoice;
        this.userName = userName;
        this.invoiceNumber = invoiceNumber;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
        this.address = address;
        this.mobile = mobile;
        this.isTaxInvoice = isTaxInvoice;
        this.defaultVal = defaultVal;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoice() {
        return invoice;
    }

    public int getIsTaxInvoice() {
        return isTaxInvoice;
    }

    public int getDefaultVal() {
        return defaultVal;
    }
}
