/*
 * Holds a URL together with the Notification it belongs to. Both are set in the constructor and
 * only read afterwards, and either may be null.
 */
package com.elnotro.android.pei.event;

import com.elnotro.android.pei.model.Notification;

public class CallLinkEvent {
    private String url;
    private Notification notification;

    public CallLinkEvent(String url, Notification notification) {
        this.url = url;
        this.notification = notification;
    }

    public String getUrl() {
        return url;
    }

    public Notification getNotification() {
        return notification;
    }
}
