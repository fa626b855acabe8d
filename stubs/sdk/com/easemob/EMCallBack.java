/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the
 * callback of a login, logout or send. It is called on the SDK's own thread.
 */
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
