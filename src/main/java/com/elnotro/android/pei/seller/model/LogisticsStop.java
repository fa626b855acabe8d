/*
 * Holds only a stop name. There is no setter, so the name comes in through deserialization.
 */
package com.elnotro.android.pei.seller.model;

/**
 * A stop of a logistics company's network, where goods are handed in or picked up; shown by name
 * in the stop spinners.
 */
public class LogisticsStop {
    private String stopName;

    public String getStopName() {
        return stopName;
    }

    /**
     * Returns stopName as is, so a stop whose name was never filled yields null.
     */
    @Override
    public String toString() {
        return stopName;
    }
}
