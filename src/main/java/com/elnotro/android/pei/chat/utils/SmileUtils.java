/*
 * Gives message views a Spannable made from the text with no spans added, so it shows exactly as
 * sent.
 */
package com.elnotro.android.pei.chat.utils;

import android.content.Context;
import android.text.Spannable;

public class SmileUtils {

    /**
     * The text as a Spannable. No smiley images ship with the app (the input menu has no smiley
     * panel), so there are no smiley codes to replace.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
