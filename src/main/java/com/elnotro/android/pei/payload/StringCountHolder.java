/*
 * Pairs a string with an int count, both set at construction; only the count has a getter.
 */
package com.elnotro.android.pei.payload;

public class StringCountHolder{

    private String text;
    private int count;

    /**
     * The one-argument form starts the count at zero.
     */
    public StringCountHolder(String text) {
        this.text = text;
        count = 0;
    }

    public StringCountHolder(String text, int count) {
        this.text = text;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
