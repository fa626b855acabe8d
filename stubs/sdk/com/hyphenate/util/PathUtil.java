/*
 * Stand-in for the EaseMob (Hyphenate 3.x) chat SDK's chat folders (no package registry serves it);
 * the same folders as com.easemob.util.PathUtil.
 */
package com.hyphenate.util;

import java.io.File;

/**
 * This stub gives only the image folder; the SDK's PathUtil also gives voice, video and file
 * folders.
 */
public class PathUtil {

    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        return com.easemob.util.PathUtil.getInstance().getImagePath();
    }
}
