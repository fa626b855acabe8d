/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see chat.EMChatManager): the
 * folders where chat files are kept, under the app's files folder on external storage (the
 * internal one when there is none). Needs EMChat.init first.
 */
package com.easemob.util;

import android.content.Context;

import com.easemob.chat.EMChat;

import java.io.File;

public class PathUtil {

    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        return folder("image");
    }

    public File getVoicePath() {
        return folder("voice");
    }

    private File folder(String name) {
        Context context = EMChat.getInstance().getContext();
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), name);
    }
}
