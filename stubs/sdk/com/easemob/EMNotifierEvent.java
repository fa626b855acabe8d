/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): one chat
 * event. The data is the EMMessage concerned, or for EventOfflineMessage the List of messages that
 * waited on the server until login.
 */
package com.easemob;

public class EMNotifierEvent {

    public enum Event {
        EventNewMessage, EventOfflineMessage, EventDeliveryAck, EventReadAck
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
