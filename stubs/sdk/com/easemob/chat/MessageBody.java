/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the content
 * of a message.
 */
package com.easemob.chat;

public abstract class MessageBody {

    /** The body as the recipient gets it. */
    abstract MessageBody received();
}
