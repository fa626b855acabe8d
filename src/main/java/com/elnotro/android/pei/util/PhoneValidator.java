/*
 * Static input checks built on precompiled patterns; the two pattern checks treat null as false,
 * while containsEmoji needs a non-null string.
 */
package com.elnotro.android.pei.util;

import java.util.regex.Pattern;

/**
 * Checks on what the user types.
 */
public class PhoneValidator {

    /**
     * A '1', then one of 3, 4, 5, 7 or 8, then nine digits: "13812345678" matches, but a 12-digit
     * number or one starting "16" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[34578][0-9]{9}$");

    /**
     * A dot needs digits on both sides, so "12." and ".5" are rejected.
     */
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");

    /**
     * A mainland mobile number: 11 digits starting 13, 14, 15, 17 or 18.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * Digits with an optional decimal part, e.g. "12" or "12.50".
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    public static boolean containsEmoji(String text) {
        // Steps by code point, so a character stored as a surrogate pair is checked once, as a
        // whole value above 0xFFFF.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            // Emoji lie outside the basic plane or among the symbols and dingbats 2600-27BF.
            if (codePoint >= 0x10000 || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
