/*
 * Pairs a long timestamp with an int count; both are set at construction and read through getters.
 */
package com.elnotro.android.pei.payload;

public class LongIntPairHolder {

    private long timestamp;
    private int count;

    public LongIntPairHolder(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }
}
