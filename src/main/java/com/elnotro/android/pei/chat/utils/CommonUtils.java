/*
 * Holds static helpers for chat messages; EaseNotifier uses getMessageDigest for a notification's
 * ticker and text.
 */
package com.elnotro.android.pei.chat.utils;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

public class CommonUtils {

    /** The one-line summary of a message shown in lists and notifications. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                // Only text messages show their own words, and the cast assumes a TXT message
                // carries a TextMessageBody. The other listed types give a fixed bracketed label,
                // and an unlisted type gives an empty string.
                return ((TextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }
}
