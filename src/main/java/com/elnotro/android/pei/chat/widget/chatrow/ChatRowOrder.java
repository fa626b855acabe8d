/*
 * Shows an order card built in code (a bold title above a 60 dp picture, with the description and
 * price beside it) and opens the order on tap by posting its id as a LongValueHolder. Each bind
 * reads the card fields from the message's "msgtype" JSON attribute and keeps the order id for the
 * tap.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.LongValueHolder;
import com.elnotro.android.pei.views.LoadingImageView;

import org.json.JSONObject;

/**
 * An order card: a text message whose "msgtype" attribute holds the order under "track" (title,
 * price, desc, img_url, order_id). A tap opens the order (the chat presenter listens for the
 * LongValueHolder).
 */
public class ChatRowOrder extends ChatRow {

    private TextView titleView;
    private LoadingImageView imageView;
    private TextView descView;
    private TextView priceView;
    /**
     * 0 means there is no order to open. It is set on every bind, so a reused row never opens the
     * previous message's order.
     */
    private long orderId;

    public ChatRowOrder(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                        MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context, adapter, direct, itemClickListener);
    }

    @Override
    protected void onInflateView() {
        // Sizes in dp are scaled by density: at 3.0 the picture is 180 px square and the text
        // column is 540 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xff333333);
        card.addView(titleView);
        LinearLayout line = new LinearLayout(context);
        imageView = new LoadingImageView(context);
        line.addView(imageView, new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding((int) (8 * density), 0, 0, 0);
        descView = new TextView(context);
        descView.setTextColor(0xff666666);
        priceView = new TextView(context);
        priceView.setTextColor(0xffff8800);
        texts.addView(descView);
        texts.addView(priceView);
        line.addView(texts, new LinearLayout.LayoutParams((int) (180 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        card.addView(line);
        bubbleLayout.addView(card);
    }

    @Override
    protected void onSetUpView() {
        try {
            JSONObject track = message.getJSONObjectAttribute("msgtype").getJSONObject("track");
            // optString gives an empty string for a missing key, so an absent field shows blank
            // instead of failing.
            titleView.setText(track.optString("title"));
            descView.setText(track.optString("desc"));
            priceView.setText(track.optString("price"));
            // A missing img_url passes null to loadImage instead of throwing.
            imageView.loadImage(track.has("img_url") ? track.getString("img_url") : null);
            // optLong gives 0 for a missing or non-numeric order_id, which turns off the tap.
            orderId = track.optLong("order_id");
        } catch (Exception e) {
            // MessageAdapter gives this row only to messages that have the order
            orderId = 0;
        }
    }

    @Override
    protected void onBubbleClick() {
        // A card with no order id ignores the tap.
        if (orderId != 0) {
            EventBus.getInstance().post(new LongValueHolder(orderId));
        }
    }
}
