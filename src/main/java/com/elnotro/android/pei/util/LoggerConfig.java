/*
 * Keeps the app's log level in a static field that setLevel overwrites.
 */
package com.elnotro.android.pei.util;

/**
 * The app's log level, set once at start.
 */
public class LoggerConfig {

    private static int level;

    public static void setLevel(int level) {
        LoggerConfig.level = level;
    }
}
