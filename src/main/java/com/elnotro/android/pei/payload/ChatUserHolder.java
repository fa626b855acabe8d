/*
 * Holds one NetChatUser set at construction; with no setter, it never changes afterward.
 */
package com.elnotro.android.pei.payload;

import com.elnotro.android.pei.model.NetChatUser;

public class ChatUserHolder {

    private NetChatUser user;

    public ChatUserHolder(NetChatUser user) {
        this.user = user;
    }

    public NetChatUser getUser() {
        return user;
    }
}
