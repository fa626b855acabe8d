/*
 * Serializable review record: reviewer names and avatar, store name, three integer scores, text,
 * photo URLs and a date. Its one constructor takes all eleven fields in a fixed order, and each
 * field has a getter and a setter. Values are stored as passed, so the photo list and the Date are
 * shared with whoever supplied them.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Evaluate implements Serializable {
    private static final long serialVersionUID = 2689291815600592891L;
    private int id;
    private String nickName;
    private String userName;
    private String storeName;
    /**
     * The quality, attitude and logistics scores are plain ints. Nothing here limits their range,
     * so 0 or negative values are stored as given.
     */
    private int qualityvalue;
    private int attitudevalue;

    private int logisticsvalue;
    private String evaluatecontent;

    /**
     * Held by reference: if a caller later changes the list it passed in, this review's photos
     * change too. A null list is kept as null.
     */
    private List<String> evaluatePhotos;

    private String avatar;
    /**
     * java.util.Date is mutable and is kept by reference, the same way as the photo list.
     */
    private Date evaluateDate;

    /**
     * Arguments follow the field order. Because several String and int parameters sit next to each
     * other, swapped arguments such as nickName and userName still compile.
     */
    public Evaluate(int id, String nickName, String userName, String storeName, int qualityvalue, int attitudevalue, int logisticsvalue, String evaluatecontent, List<String> evaluatePhotos, String avatar, Date evaluateDate) {
        this.id = id;
        this.nickName = nickName;
        this.userName = userName;
        this.storeName = storeName;
        this.qualityvalue = qualityvalue;
        this.attitudevalue = attitudevalue;
        this.logisticsvalue = logisticsvalue;
        this.evaluatecontent = evaluatecontent;
        this.evaluatePhotos = evaluatePhotos;
        this.avatar = avatar;
        this.evaluateDate = evaluateDate;
    }

    public Date getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(Date evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getEvaluatePhotos() {
        return evaluatePhotos;
    }

    public void setEvaluatePhotos(List<String> evaluatePhotos) {
        this.evaluatePhotos = evaluatePhotos;
    }

    public String getEvaluatecontent() {
        return evaluatecontent;
    }

    public void setEvaluatecontent(String evaluatecontent) {
        this.evaluatecontent = evaluatecontent;
    }

    public int getLogisticsvalue() {
        return logisticsvalue;
    }

    public void setLogisticsvalue(int logisticsvalue) {
        this.logisticsvalue = logisticsvalue;
    }

    public int getAttitudevalue() {
        return attitudevalue;
    }

    public void setAttitudevalue(int attitudevalue) {
        this.attitudevalue = attitudevalue;
    }

    public int getQualityvalue() {
        return qualityvalue;
    }

    public void setQualityvalue(int qualityvalue) {
        this.qualityvalue = qualityvalue;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
