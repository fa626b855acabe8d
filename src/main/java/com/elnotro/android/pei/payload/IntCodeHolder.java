/*
 * Holds one int code fixed at construction, readable through getCode.
 */
package com.elnotro.android.pei.payload;

public class IntCodeHolder {

    private int code;

    public IntCodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
