/*
 * Looks up a string resource by building its name from the code at run time; getIdentifier returns
 * 0 when no such string exists, which selects the fallback.
 */
package com.elnotro.android.pei.util;

import android.content.Context;

/**
 * User-facing text for error codes. Server codes map to the strings MSG_E&lt;code&gt; (e.g.
 * MSG_E1001009), chat SDK codes to chat_error_&lt;code&gt;; a code without its own string shows the
 * server's message, or chat_error_1 (the general chat error).
 */
public class ErrorMessages {

    public static String getMsgErrorMessage(Context context, int code, String serverMessage) {
        int id = context.getResources().getIdentifier("MSG_E" + code, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : serverMessage;
    }

    public static String getChatErrorMessage(Context context, int code) {
        int id = context.getResources().getIdentifier("chat_error_" + code, "string", context.getPackageName());
        // A negative code such as -5 builds "chat_error_-5", which matches no resource name, so it
        // also falls back.
        return context.getString(id != 0 ? id : com.elnotro.android.pei.R.string.chat_error_1);
    }
}
