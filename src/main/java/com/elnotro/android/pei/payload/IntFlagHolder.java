/*
 * Holds one int flag fixed at construction, readable through getFlag.
 */
package com.elnotro.android.pei.payload;

public class IntFlagHolder {

    private int flag;

    public IntFlagHolder(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
