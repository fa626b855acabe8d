/*
 * Generic reply wrapper whose payload type T each caller chooses; success depends on code alone.
 */
package com.elnotro.android.pei.model;

/**
 * Envelope of every server reply: code 0 is success, msg explains a failure and result carries
 * the payload.
 */
public class ServerResult<T> {
    private int code;
    private String msg;
    private T result;

    /**
     * Any nonzero code, negative ones included, counts as failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
