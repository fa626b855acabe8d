/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): a listener
 * of chat events, called on the SDK's own thread.
 */
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
