/*
 * Serializable holder for the two parties of a call, each described by a nick name, a mobile and a
 * user name, plus a company name and a company phone. It only stores and returns values, with no
 * checks.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class CallInfo implements Serializable{
    /**
     * Fixed so that serialized copies can still be read after compatible edits; changing it makes
     * previously serialized data fail to load.
     */
    private static final long serialVersionUID = -4509915793351267789L;
    
    /**
     * The from fields and the to fields hold the same three kinds of value for the two parties;
     * every field starts as null.
     */
    private String fromNickName;
    private String fromMobile;
    private String fromUserName;
    private String companyName;
    private String toMobile;
    private String toNickName;
    private String toUserName;
    /**
     * companyPhone has no matching from or to counterpart, unlike the name and mobile fields.
     */
    private String companyPhone;
    
    

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToMobile() {
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

}
