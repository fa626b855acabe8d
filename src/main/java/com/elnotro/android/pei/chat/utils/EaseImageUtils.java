/*
 * Maps a remote image path or URL to a local file path under PathUtil's image directory, using the
 * last path segment as the file name.
 */
package com.elnotro.android.pei.chat.utils;

import com.hyphenate.util.EMLog;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

public class EaseImageUtils extends ImageUtils {
    public static String getImagePath(String path){
        // Takes the text after the last '/': "a/b/c.jpg" gives "c.jpg". With no '/', lastIndexOf
        // returns -1 and the whole string is kept.
        String imageName = path.substring(path.lastIndexOf("/") + 1, path.length());
        String imagePath = PathUtil.getInstance().getImagePath() + "/"
                + imageName;
        EMLog.d("msg", "image path:" + imagePath );
        return imagePath;

    }

    public static String getThumbnailImagePath(String thumbRemoteUrl){
        String thumbImageName = thumbRemoteUrl.substring(thumbRemoteUrl.lastIndexOf("/") + 1, thumbRemoteUrl.length());
        // The "th" prefix keeps thumbnails apart: "x/y.png" becomes <dir>/thy.png, next to
        // <dir>/y.png for the full image.
        String path = PathUtil.getInstance().getImagePath() + "/"
                + "th" + thumbImageName;
        EMLog.d("msg", "thum image path:" + path);
        return path;
    }
}
