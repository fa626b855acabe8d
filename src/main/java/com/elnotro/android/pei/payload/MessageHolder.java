/*
 * Wraps one EMMessage set at construction; no setter exists, so it stays fixed.
 */
package com.elnotro.android.pei.payload;

import com.easemob.chat.EMMessage;

public class MessageHolder {

    private EMMessage message;

    public MessageHolder(EMMessage message) {
        this.message = message;
    }

    public EMMessage getMessage() {
        return message;
    }


}
