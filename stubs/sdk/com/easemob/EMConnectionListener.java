/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): told when
 * the connection to the chat server is made or lost, on the SDK's own thread.
 */
package com.easemob;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
