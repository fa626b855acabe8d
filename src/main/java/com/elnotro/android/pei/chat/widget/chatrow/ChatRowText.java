/*
 * Shows a text message in a 16 sp text view; a message whose body is not text shows the
 * CommonUtils summary instead.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.utils.CommonUtils;
import com.elnotro.android.pei.chat.utils.SmileUtils;

/** A text message; also any message of a kind with no row of its own, by its summary. */
public class ChatRowText extends ChatRow {

    private TextView contentView;

    public ChatRowText(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                       MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context, adapter, direct, itemClickListener);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setTextColor(0xff333333);
        bubbleLayout.addView(contentView);
    }

    @Override
    protected void onSetUpView() {
        // Both kinds of text go through SmileUtils.getSmiledText and are set as spannable, so the
        // view keeps any spans that call adds.
        CharSequence text = message.getBody() instanceof TextMessageBody
                ? ((TextMessageBody) message.getBody()).getMessage() : CommonUtils.getMessageDigest(message, context);
        contentView.setText(SmileUtils.getSmiledText(context, text), TextView.BufferType.SPANNABLE);
    }
}
