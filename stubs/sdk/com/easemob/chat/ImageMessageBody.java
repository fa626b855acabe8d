/*
 * Stand-in for the EaseMob chat SDK (no package registry serves it; see EMChatManager): the picture
 * of an image message; its thumbnail address is the picture's own (no thumbnails are made).
 */
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {

    String thumbnailUrl;

    public ImageMessageBody(File image) {
        super(image.getAbsolutePath());
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    void upload() {
        super.upload();
        thumbnailUrl = remoteUrl;
    }

    @Override
    MessageBody received() {
        ImageMessageBody body = new ImageMessageBody(new File(localUrl));
        body.thumbnailUrl = thumbnailUrl;
        return body.receivedFrom(this);
    }
}
