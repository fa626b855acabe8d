/*
 * Holds a repair target's name, which nothing here ever assigns.
 */
package com.elnotro.android.pei.model;

public class RepairTarget {
    private String name;

    public String getName() {
        return name;
    }
}
