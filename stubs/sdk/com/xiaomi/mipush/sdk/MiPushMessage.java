package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Stand-in for the Xiaomi MiPush SDK's message (the SDK is served by no reachable registry).
 * A push message as PushMessageReceiver hands it on: its content and its description text.
 */
public class MiPushMessage implements Serializable {
    private final String content;
    private final String description;

    public MiPushMessage(String content, String description) {
        this.content = content;
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }
}
