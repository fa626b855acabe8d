/*
 * Shows a voice message as an icon that depends on direction, its length and a small red dot, all
 * in one horizontal row inside the bubble. A tap hands the message, the icon and the dot to a new
 * ChatVoiceHelper and calls play on it.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;

/** A voice message: its icon, its length, and a red dot until a received one is played. */
public class ChatRowVoice extends ChatRow {

    private ImageView voiceIconView;
    private TextView lengthView;
    private View unreadView;

    public ChatRowVoice(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                        MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context, adapter, direct, itemClickListener);
    }

    @Override
    protected void onInflateView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        voiceIconView = new ImageView(context);
        lengthView = new TextView(context);
        lengthView.setTextColor(0xff333333);
        // The padding and the dot size here are raw pixels, not scaled by density.
        lengthView.setPadding(16, 0, 16, 0);
        unreadView = new View(context);
        unreadView.setBackgroundColor(0xffe53935);
        content.addView(voiceIconView);
        content.addView(lengthView);
        content.addView(unreadView, new LinearLayout.LayoutParams(16, 16));
        bubbleLayout.addView(content);
    }

    @Override
    protected void onSetUpView() {
        // Received and sent messages use different icons.
        voiceIconView.setImageResource(direct == EMMessage.Direct.RECEIVE
                ? R.drawable.ic_chat_from_voice_playing : R.drawable.ic_chat_to_voice_playing);
        // The body's length followed by a double-quote mark: a length of 5 reads 5".
        lengthView.setText(((VoiceMessageBody) message.getBody()).getLength() + "\"");
        // INVISIBLE rather than GONE keeps the dot's 16 px space, so the length text does not
        // shift between heard and unheard messages. Sent messages never show the dot.
        unreadView.setVisibility(direct == EMMessage.Direct.RECEIVE && !message.isListened() ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onBubbleClick() {
        // A new helper is made on every tap.
        new ChatVoiceHelper(context, message, voiceIconView, unreadView).play();
    }
}
