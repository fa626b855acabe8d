/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the
 * recording of a voice message and its length in seconds.
 */
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {

    private final int length;

    public VoiceMessageBody(File voice, int length) {
        super(voice.getAbsolutePath());
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    MessageBody received() {
        return new VoiceMessageBody(new File(localUrl), length).receivedFrom(this);
    }
}
