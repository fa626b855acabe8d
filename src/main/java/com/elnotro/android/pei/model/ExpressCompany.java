/*
 * Holds an express company's id and name, both read-only since nothing here assigns them.
 */
package com.elnotro.android.pei.model;

public class ExpressCompany {
    private String expressCompanyId;
    private String expressName;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public String getExpressName() {
        return expressName;
    }
}
