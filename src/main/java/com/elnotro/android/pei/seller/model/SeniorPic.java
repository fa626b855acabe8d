/*
 * Serializable value holder pairing an image string with a boolean display flag, with plain
 * getters and setters and no checks on either value.
 */
package com.elnotro.android.pei.seller.model;

import java.io.Serializable;

public class SeniorPic implements Serializable{
    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 5484276617127145805L;

    private String image;

    /**
     * Defaults to false until setShowAble is called.
     */
    private boolean showAble;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isShowAble() {
        return showAble;
    }

    public void setShowAble(boolean showAble) {
        this.showAble = showAble;
    }
}
