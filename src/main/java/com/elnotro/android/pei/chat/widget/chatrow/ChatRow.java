/*
 * Base row for one chat message. The constructor inflates the sent or received layout, finds the
 * shared views, lets the subclass add its content through onInflateView and wires the click
 * listeners. setUpView then binds a message, shows or hides the time, avatar and send state, and
 * calls onSetUpView. Rows are reused for other messages, so every bind must set each view again.
 * The listeners read the message field at tap time, so they always act on the message bound last.
 */
package com.elnotro.android.pei.chat.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.util.DateUtils;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.Date;

/**
 * One message in the chat list: the time (when five minutes or more passed since the message
 * before), the avatar, the bubble that a subclass fills, and for a sent message its progress or
 * the resend button when it failed.
 */
public abstract class ChatRow extends LinearLayout {

    /**
     * Five minutes in milliseconds, which is 300,000.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final MessageAdapter adapter;
    protected final EMMessage.Direct direct;
    protected final MessageAdapter.MessageListItemClickListener itemClickListener;
    /**
     * Null until the first setUpView, and replaced each time the row is bound.
     */
    protected EMMessage message;

    protected final TextView timestampView;
    protected final LoadingImageView avatarView;
    protected final ViewGroup bubbleLayout;
    /**
     * These are null when the inflated layout has no such view. setUpView checks only progressBar
     * and then uses statusView too, so a layout with a progress bar must also have the status
     * view.
     */
    protected final View progressBar;
    protected final View statusView;

    public ChatRow(Context context, MessageAdapter adapter, EMMessage.Direct direct,
                   MessageAdapter.MessageListItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.direct = direct;
        this.itemClickListener = itemClickListener;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(direct == EMMessage.Direct.SEND
                ? R.layout.chat_row_sent : R.layout.chat_row_received, this);
        timestampView = (TextView) findViewById(R.id.timestamp);
        avatarView = (LoadingImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = (ViewGroup) findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        avatarView.setType(1);
        // Runs inside the super constructor, before the subclass constructor body and its field
        // initializers. A subclass field assigned in onInflateView must therefore have no
        // initializer, or it is reset afterwards. context and bubbleLayout are already set at this
        // point.
        onInflateView();

        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's listener goes first; when it returns true, the row's own
                // onBubbleClick does not run.
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick();
                }
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message, v);
                }
                // The long press is always consumed, so it never also fires the click.
                return true;
            }
        });
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(getUserName());
                }
            }
        });
        // Only a layout that has the resend view gets this listener.
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onResendClick(message);
                    }
                }
            });
        }
    }

    private String getUserName() {
        return direct == EMMessage.Direct.SEND ? EMChatManager.getInstance().getCurrentUser() : message.getFrom();
    }

    public void setUpView(EMMessage message, int position) {
        this.message = message;
        // positions count from the newest message, so the one before is at position + 1
        EMMessage previous = adapter.getItem(position + 1);
        // Example: a previous message at 10:00:00 and this one at 10:05:00 differ by exactly
        // 300,000 ms, so the time shows; at 10:04:59 it stays hidden. A null previous always shows
        // the time.
        if (previous == null || message.getMsgTime() - previous.getMsgTime() >= TIME_GAP) {
            timestampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            timestampView.setVisibility(VISIBLE);
        } else {
            timestampView.setVisibility(GONE);
        }
        EaseUserUtils.setUserAvatar(getUserName(), avatarView);
        if (progressBar != null) {
            // CREATE and INPROGRESS both count as still sending. Only FAIL shows the resend view,
            // and SUCCESS hides both views.
            boolean sending = message.status == EMMessage.Status.INPROGRESS || message.status == EMMessage.Status.CREATE;
            progressBar.setVisibility(sending ? VISIBLE : GONE);
            statusView.setVisibility(message.status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
        // Runs after the shared views are set, so the subclass already sees the new message.
        onSetUpView();
    }

    /** Adds the content views into bubbleLayout. */
    protected abstract void onInflateView();

    /** Shows the message in the content views. */
    protected abstract void onSetUpView();

    /** A tap on the bubble that the list's listener left alone. */
    protected void onBubbleClick() {
    }
}
