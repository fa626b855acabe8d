/*
 * Formats dates with fixed patterns in the China locale, making a new SimpleDateFormat per call,
 * so no formatter is shared between threads.
 */
package com.elnotro.android.pei.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Order dates as shown in the lists; a null date shows as empty text.
 */
public class DateUtils2 {

    public static String formatDateTime(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    public static String formatShortDateTime(Date date) {
        return format("MM-dd HH:mm", date);
    }

    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
