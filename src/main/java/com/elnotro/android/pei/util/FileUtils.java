/*
 * Chooses image directories, preferring external storage and falling back to internal storage when
 * the external directory is null, and creates them before use.
 */
package com.elnotro.android.pei.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the app keeps image files.
 */
public class FileUtils {

    /**
     * The image loader's disk cache directory.
     */
    public static String getImageDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "images");
        // mkdirs returns false when the directory already exists, so its result is ignored and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A new, not yet existing file for a photo taken or cropped now.
     */
    public static File createImageFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        dir.mkdirs();
        // Millisecond timestamps with Locale.US digits give names like IMG_<date>_<time>_<ms>.jpg;
        // calls in different milliseconds never share a name.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        return new File(dir, name);
    }
}
