/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the text of
 * a text message.
 */
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    MessageBody received() {
        return this;
    }
}
