/*
 * Serializable holder of three int values for a call's timing: an action time, an action type and
 * a remaining time. No units or codes are defined here.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class CallTimeInfo implements Serializable {
    private static final long serialVersionUID = 8441507949067438086L;
    /**
     * All three fields are primitives, so an unset value reads 0 rather than null.
     */
    private int actionTime;
    private int actionType;
    private int reaminedTime;
    
    
    
    public int getReaminedTime() {
        return reaminedTime;
    }
    public void setReaminedTime(int reaminedTime) {
        this.reaminedTime = reaminedTime;
    }
    public int getActionType() {
        return actionType;
    }
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
    public int getActionTime() {
        return actionTime;
    }
    public void setActionTime(int actionTime) {
        this.actionTime = actionTime;
    }
    
}
