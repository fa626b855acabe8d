/*
 * An area with a numeric id and a name, read through getters only.
 */
package com.elnotro.android.pei.model;

public class Area {
    private long areaId;
    private String areaName;

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
