/*
 * Holds a boxed Long key, which may be null, together with position and total ints, all set at
 * construction; key and total have getters.
 */
package com.elnotro.android.pei.payload;

public class LongTimedHolder {

    private Long key;
    private int position;
    private int total;

    public LongTimedHolder(Long key, int position, int total) {
        this.key = key;
        this.position = position;
        this.total = total;
    }

    public Long getKey() {
        return key;
    }

    public int getTotal() {
        return total;
    }
}
