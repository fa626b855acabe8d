/*
 * Holds two public, mutable boxed Long bounds, either of which may be null.
 */
package com.elnotro.android.pei.payload;

public class LongRangeHolder {

    public Long start;
    public Long end;

    public LongRangeHolder(Long start, Long end) {
        this.start = start;
        this.end = end;
    }
}
