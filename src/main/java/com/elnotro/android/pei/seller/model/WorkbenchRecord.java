/*
 * Holds one workbench call record as deserialized. isMarked is the only field with a setter, so a
 * record's mark can change in place while everything else stays fixed.
 */
package com.elnotro.android.pei.seller.model;

import java.util.Date;

/**
 * A call record on the workbench: the customer's chat account and profile, the call's length in
 * seconds and status, and whether the customer is marked.
 */
public class WorkbenchRecord {
    private String chatUserName;
    private String nickName;
    private String avatar;
    private String mobile;
    private int timeLength;
    private int status;
    private Date recordTime;
    /**
     * Stored as an int, not a boolean, and this class places no limit on its value.
     */
    private int isMarked;
    /**
     * A separate field from chatUserName. The chat account and the user name are stored
     * independently.
     */
    private String userName;

    public String getChatUserName() {
        return chatUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public int getStatus() {
        return status;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public int getIsMarked() {
        return isMarked;
    }

    public void setIsMarked(int isMarked) {
        this.isMarked = isMarked;
    }

    public String getUserName() {
        return userName;
    }
}
