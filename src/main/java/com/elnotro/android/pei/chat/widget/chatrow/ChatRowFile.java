/*
 * Shows a file or video message as one text line: the message summary from CommonUtils, followed
 * by the file name when the body is a FileMessageBody with a local path.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.utils.CommonUtils;

import java.io.File;

/** A file or video message, by its kind and file name. */
public class ChatRowFile extends ChatRow {

    private TextView contentView;

    public ChatRowFile(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                       MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context, adapter, direct, itemClickListener);
    }

    @Override
    protected void onInflateView() {
        // The text view is created once per row and only its text changes on each bind.
        contentView = new TextView(context);
        contentView.setTextColor(0xff333333);
        bubbleLayout.addView(contentView);
    }

    @Override
    protected void onSetUpView() {
        String text = CommonUtils.getMessageDigest(message, context);
        // Only the last part of the path is added: a local path of a/b/report.pdf appends "
        // report.pdf". With no local path, the summary shows alone.
        if (message.getBody() instanceof FileMessageBody && ((FileMessageBody) message.getBody()).getLocalUrl() != null) {
            text += " " + new File(((FileMessageBody) message.getBody()).getLocalUrl()).getName();
        }
        contentView.setText(text);
    }
}
