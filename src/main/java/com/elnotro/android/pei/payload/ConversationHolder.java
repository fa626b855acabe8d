/*
 * Wraps one EMConversation passed to the constructor and returns it through getConversation; no
 * setter exists, so it stays fixed.
 */
package com.elnotro.android.pei.payload;

import com.easemob.chat.EMConversation;

public class ConversationHolder {

    private EMConversation conversation;

    public ConversationHolder(EMConversation conversation) {
        this.conversation = conversation;
    }

    public EMConversation getConversation() {
        return conversation;
    }
}
