/*
 * Shows an image message in a square image view and, on tap, posts a MessageHolder for it on the
 * app EventBus. Each bind picks the first existing local file, trying the body's local path and
 * then the downloaded thumbnail path, and otherwise falls back to the remote thumbnail address.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.widget.FrameLayout;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.utils.EaseImageUtils;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.MessageHolder;
import com.elnotro.android.pei.views.LoadingImageView;

import java.io.File;

/**
 * A picture: the local file when there is one, else the downloaded thumbnail, else the thumbnail
 * from its address. A tap opens the chat's pictures (ChatFragment listens for the MessageHolder).
 */
public class ChatRowImage extends ChatRow {

    private LoadingImageView imageView;

    public ChatRowImage(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                        MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context, adapter, direct, itemClickListener);
    }

    @Override
    protected void onInflateView() {
        imageView = new LoadingImageView(context);
        // 120 dp in pixels: with a density of 2.0 the view is 240 by 240.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        bubbleLayout.addView(imageView, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    protected void onSetUpView() {
        ImageMessageBody body = (ImageMessageBody) message.getBody();
        String path = body.getLocalUrl();
        // The thumbnail path replaces the local one only when the local file is missing and a
        // thumbnail address exists.
        if ((path == null || !new File(path).exists()) && body.getThumbnailUrl() != null) {
            path = EaseImageUtils.getThumbnailImagePath(body.getThumbnailUrl());
        }
        imageView.loadImage(path != null && new File(path).exists() ? "file://" + path : body.getThumbnailUrl());
    }

    @Override
    protected void onBubbleClick() {
        EventBus.getInstance().post(new MessageHolder(message));
    }
}
