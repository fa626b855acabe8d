/*
 * Holds a repair type's name, which nothing here ever assigns.
 */
package com.elnotro.android.pei.model;

public class RepairType {
    private String name;

    public String getName() {
        return name;
    }
}
