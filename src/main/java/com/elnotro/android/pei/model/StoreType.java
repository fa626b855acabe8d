/*
 * Holds a store type's id and name, both read-only in this class.
 */
package com.elnotro.android.pei.model;

public class StoreType {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
