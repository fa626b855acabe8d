/*
 * Holds a notification's text content, Serializable so it can be passed whole.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class Notification implements Serializable {
    private static final long serialVersionUID = 638986932083823792L;
    private String content;

    public String getContent() {
        return content;
    }
}
