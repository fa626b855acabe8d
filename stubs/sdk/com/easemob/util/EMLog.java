/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see chat.EMChatManager): its
 * log, written to the Android log.
 */
package com.easemob.util;

import android.util.Log;

/**
 * This stub logs only at debug and info level; the SDK's EMLog also has warning and error calls.
 */
public class EMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
