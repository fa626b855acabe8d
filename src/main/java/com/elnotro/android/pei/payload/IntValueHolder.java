/*
 * Holds one int value fixed at construction, readable through getValue.
 */
package com.elnotro.android.pei.payload;

public class IntValueHolder {

    private int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
