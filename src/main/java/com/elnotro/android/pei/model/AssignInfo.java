/*
 * Data holder for one assign application, with contact, introducer, store, company, picture and
 * area fields plus a status. Several numeric fields are boxed, so they stay null until set, while
 * their setters take primitives and autobox. The introducer fields, storeType, scopeName and area
 * have getters only.
 */
package com.elnotro.android.pei.model;

/**
 * A merchant's application (assign) info: contact, store and company parts, and its status.
 */
public class AssignInfo {
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    /**
     * Null until setAssignType is called. getAssignType returns this Integer as it is, so unboxing
     * it into an int before it is set throws NullPointerException.
     */
    private Integer assignType;
    /**
     * Has only a getter, so it stays null on an instance built through these setters; the same
     * holds for the introducer names, storeType, scopeName and area.
     */
    private Long introducerId;
    private String introducerTrueName;
    private String introducerUserName;
    private String storeName;
    private String ownerName;
    private String idNo;
    private String ownerPhone;
    private String storeType;
    /**
     * storeTypeId, scopeId and areaId are boxed Longs set through long setters, so null means
     * never set and 0 is a real value.
     */
    private Long storeTypeId;
    private Long scopeId;
    private String scopeName;
    private String companyName;
    private String companyPhone;
    private String licenseNo;
    private String idPic;
    private String licensePic;
    private String codePic;
    private String area;
    private Long areaId;
    /**
     * A plain int, so an unset status reads as 0, unlike the boxed fields.
     */
    private int status;

    /**
     * Takes an int and autoboxes it, so this setter never stores null; once set, the field cannot
     * be cleared back to null through the setters.
     */
    public void setAssignType(int assignType) {
        this.assignType = assignType;
    }

    public void setStoreTypeId(long storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public Integer getAssignType() {
        return assignType;
    }

    public Long getIntroducerId() {
        return introducerId;
    }

    public String getIntroducerTrueName() {
        return introducerTrueName;
    }

    public String getIntroducerUserName() {
        return introducerUserName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getStoreType() {
        return storeType;
    }

    public Long getStoreTypeId() {
        return storeTypeId;
    }

    public Long getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getIdPic() {
        return idPic;
    }

    public void setIdPic(String idPic) {
        this.idPic = idPic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getCodePic() {
        return codePic;
    }

    public void setCodePic(String codePic) {
        this.codePic = codePic;
    }

    public String getArea() {
        return area;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
