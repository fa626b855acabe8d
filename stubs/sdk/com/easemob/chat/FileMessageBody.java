/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the file of
 * an image or voice message. There is no file server: sending "uploads" the file by giving it a
 * file:// address on this device and a share secret, and the recipient's copy points at that file.
 */
package com.easemob.chat;

import java.util.UUID;

public abstract class FileMessageBody extends MessageBody {

    String localUrl;
    String remoteUrl;
    String secret;

    FileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    void upload() {
        remoteUrl = "file://" + localUrl;
        secret = UUID.randomUUID().toString();
    }

    /** Fills a recipient's copy: its local file is the sent one, reached through the address. */
    FileMessageBody receivedFrom(FileMessageBody sent) {
        remoteUrl = sent.remoteUrl;
        secret = sent.secret;
        localUrl = remoteUrl != null && remoteUrl.startsWith("file://") ? remoteUrl.substring(7) : sent.localUrl;
        return this;
    }
}
