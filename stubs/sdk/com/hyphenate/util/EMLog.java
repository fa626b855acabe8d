/*
 * Stand-in for the EaseMob (Hyphenate 3.x) chat SDK's log (no package registry serves it); the same
 * log as com.easemob.util.EMLog.
 */
package com.hyphenate.util;

/**
 * This stub logs only at debug level; the SDK's EMLog also has info, warning and error calls.
 */
public class EMLog {

    public static void d(String tag, String msg) {
        com.easemob.util.EMLog.d(tag, msg);
    }
}
