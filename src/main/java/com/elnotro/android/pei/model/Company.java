/*
 * Serializable pair of a company code and name with getters only; the fixed serialVersionUID keeps
 * stored instances readable after compatible class changes.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class Company implements Serializable {
    private static final long serialVersionUID = 794793345316695536L;
    private String companyCode;
    private String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }
}
