/*
 * Result envelope holding an error code string and an optional return value. It is serialized by
 * Gson, which uses the field names error_code and return_value as JSON keys, and "0" marks
 * success.
 */
package com.elnotro.android.pei.model.js;

import com.google.gson.Gson;

public class JsBaseResult {

    public static final String SUCCESS = "0";

    private String error_code;

    private Object return_value;

    public JsBaseResult(String error_code) {
        this.error_code = error_code;
    }

    public JsBaseResult(String error_code, Object return_value) {
        this.error_code = error_code;
        this.return_value = return_value;
    }

    public String getError_code() {
        return error_code;
    }

    public Object getReturn_value() {
        return return_value;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setReturn_value(Object return_value) {
        this.return_value = return_value;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so new JsBaseResult("0").toString() yields
        // {"error_code":"0"}.
        return new Gson().toJson(this);
    }
}
