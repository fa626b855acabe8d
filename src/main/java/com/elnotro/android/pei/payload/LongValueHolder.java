/*
 * Holds one primitive long value set at construction, exposed through getValue.
 */
package com.elnotro.android.pei.payload;

public class LongValueHolder {

    private long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
