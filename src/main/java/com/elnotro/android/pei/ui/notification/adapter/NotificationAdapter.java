/*
 * RecyclerView adapter that draws one row per notification from four parallel lists, all indexed
 * by the same position. bindContent turns the HTML content into text whose URL spans are replaced
 * by NotificationLinkSpan, so a tap goes through that span instead of opening the URL. The lists
 * are kept by reference. A presenter that edits them in place must call updateItems, or
 * setNotifications again, for the rows to redraw.
 */
package com.elnotro.android.pei.ui.notification.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.Notification;
import com.elnotro.android.pei.ui.notification.NotificationCallInfoDetailActivity;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.List;

/**
 * Notification rows: icon, HTML content whose links post a CallLinkEvent (the detail screen's link
 * span), and an unread mark. The
 * lists are the presenter's own, read at bind time.
 */
public class NotificationAdapter extends HeaderFooterAdapter<NotificationAdapter.NotificationHolder> {
    private List<Notification> notifications;
    private List<Integer> leftIcons;
    private List<Integer> contents;
    private List<Integer> rightIcons;

    public NotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentCount() {
        // Before setNotifications the count is 0, so bindContent never runs on null lists.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public NotificationHolder createContentHolder(ViewGroup parent) {
        return new NotificationHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void bindContent(NotificationHolder holder, int position) {
        // All four lists must be at least as long as notifications, or a shorter one throws
        // IndexOutOfBoundsException here.
        Notification notification = notifications.get(position);
        holder.iconView.setImageResource(leftIcons.get(position));
        holder.contentView.setText(linkText(notification));
        // The list holds a colour resource id, not a colour, so it is resolved on every bind.
        holder.contentView.setTextColor(context.getResources().getColor(contents.get(position)));
        int unread = rightIcons.get(position);
        // 0 means no unread mark. The icon is hidden and its image left as it is, so a recycled
        // holder only needs hiding.
        holder.unreadView.setVisibility(unread == 0 ? View.GONE : View.VISIBLE);
        if (unread != 0) {
            holder.unreadView.setImageResource(unread);
        }
    }

    private CharSequence linkText(Notification notification) {
        // Html.fromHtml turns anchor tags into URLSpan objects, which the loop below finds.
        Spanned html = Html.fromHtml(notification.getContent());
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        // Example: content with two links yields two URLSpans. Each is removed, and a
        // NotificationLinkSpan with the same URL and range is set in its place, so the text looks
        // the same but a tap goes to the new span.
        for (URLSpan url : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(url);
            int end = text.getSpanEnd(url);
            text.removeSpan(url);
            text.setSpan(new NotificationCallInfoDetailActivity.NotificationLinkSpan(url.getURL(), notification), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public void setNotifications(List<Notification> notifications, List<Integer> leftIcons, List<Integer> content, List<Integer> rightIcons) {
        this.notifications = notifications;
        this.leftIcons = leftIcons;
        this.contents = content;
        this.rightIcons = rightIcons;
        // Full redraw, because the new lists may differ in size.
        notifyDataSetChanged();
    }

    /**
     * Redraws length rows from content index pos.
     */
    public void updateItems(int pos, int length) {
        // Adapter positions count the header row when there is one, so content index 0 is position
        // 1. For example, updateItems(0, 10) with a header redraws positions 1 to 10.
        notifyItemRangeChanged(pos + (hasHeader ? 1 : 0), length);
    }

    public static class NotificationHolder extends BaseHolder {
        ImageView iconView;
        TextView contentView;
        ImageView unreadView;

        public NotificationHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.iv_notification_icon);
            contentView = (TextView) view.findViewById(R.id.tv_notification_content);
            unreadView = (ImageView) view.findViewById(R.id.iv_notification_unread);
            // LinkMovementMethod is what passes taps in this TextView on to the clickable spans in
            // its text.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
