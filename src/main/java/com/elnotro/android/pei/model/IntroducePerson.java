/*
 * Serializable record of a referrer, holding a numeric id plus a user name and a real name, with
 * plain getters and setters.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

public class IntroducePerson implements Serializable {

    private static final long serialVersionUID = 4531746835145420402L;

    private Long introducerId;

    private String introducerUserName;

    private String introducerTrueName;

    /**
     * The id is a boxed Long, so it reads as null rather than 0 when never set, and unboxing it
     * into a long then throws NullPointerException.
     */
    public Long getIntroducerId() {
        return introducerId;
    }

    public String getIntroducerTrueName() {
        return introducerTrueName;
    }

    public String getIntroducerUserName() {
        return introducerUserName;
    }

    public void setIntroducerId(Long introducerId) {
        this.introducerId = introducerId;
    }

    public void setIntroducerTrueName(String introducerTrueName) {
        this.introducerTrueName = introducerTrueName;
    }

    public void setIntroducerUserName(String introducerUserName) {
        this.introducerUserName = introducerUserName;
    }

}
