/*
 * Holds one int count fixed at construction, readable through getCount.
 */
package com.elnotro.android.pei.payload;

public class IntCountHolder {

    private int count;

    public IntCountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
