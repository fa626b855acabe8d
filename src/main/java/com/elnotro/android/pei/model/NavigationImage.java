/*
 * Serializable bean carrying a single icon link string for a navigation image, with one getter and
 * setter.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class NavigationImage implements Serializable {

    private static final long serialVersionUID = 5809442850488791489L;

    private String linkicon;

    public String getLinkicon() {
        return linkicon;
    }

    public void setLinkicon(String linkicon) {
        this.linkicon = linkicon;
    }

}
