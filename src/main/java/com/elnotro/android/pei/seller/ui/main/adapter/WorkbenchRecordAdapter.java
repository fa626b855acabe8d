/*
 * Binds each WorkbenchRecord into a row; the header/footer base counts only content rows, through
 * getContentCount. On every bind each button gets a fresh listener that captures that row's record
 * and position, so an event carries the data shown at that bind. The adapter does none of the
 * actions itself. Whatever listens on the EventBus carries out the chat, call, order, mark and
 * delete.
 */
package com.elnotro.android.pei.seller.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;
import com.elnotro.android.pei.seller.order.BookmarkEvent;
import com.elnotro.android.pei.seller.order.DeleteEntryEvent;
import com.elnotro.android.pei.seller.order.ExpressInfo;
import com.elnotro.android.pei.seller.order.OrderCreateEvent;
import com.elnotro.android.pei.util.DateUtils2;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.List;

/**
 * Rows of the workbench call records. A record is keyed by the customer's chat user name; the row's
 * actions go out on the EventBus for WorkbenchPresenter: a tap opens the chat (ExpressInfo 0), the
 * call button calls back through chat (ExpressInfo 1), the phone button calls the customer's mobile
 * (ExpressInfo 2), the order button opens a new order for the customer's account (OrderCreateEvent),
 * the star flips the mark (BookmarkEvent) and the delete button removes the customer's records
 * (DeleteEntryEvent).
 */
public class WorkbenchRecordAdapter extends HeaderFooterAdapter<WorkbenchRecordAdapter.RecordHolder> {

    private List<WorkbenchRecord> records;

    public WorkbenchRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the list as given: the presenter changes it in place and then asks for a refresh.
     */
    public void setRecords(List<WorkbenchRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getContentCount() {
        // Before setRecords is first called the list is null, and the adapter shows zero rows
        // instead of failing.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordHolder createContentHolder(ViewGroup parent) {
        return new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_workbench_record, parent, false));
    }

    @Override
    public void bindContent(RecordHolder holder, final int position) {
        final WorkbenchRecord record = records.get(position);
        holder.avatar.loadImage(record.getAvatar());
        // A null or empty nickname falls back to the chat user name. For example, nickname "" with
        // chat name "u123" shows "u123".
        holder.name.setText(TextUtils.isEmpty(record.getNickName()) ? record.getChatUserName() : record.getNickName());
        // A null record time leaves the time blank rather than passing null to the formatter.
        holder.time.setText(record.getRecordTime() == null ? "" : DateUtils2.formatShortDateTime(record.getRecordTime()));
        holder.length.setText(context.getString(R.string.workbench_call_length, record.getTimeLength()));
        // Only an isMarked value of 1 shows the mark as on; 0 or any other value shows it as off.
        holder.mark.setImageResource(record.getIsMarked() == 1 ? R.drawable.ic_call_mark_on : R.drawable.ic_call_mark_off);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExpressInfo gets the nickname as stored, which may be empty, not the fallback
                // name shown in the row. The fourth argument is always null from this adapter.
                EventBus.getInstance().post(new ExpressInfo(record.getChatUserName(), record.getNickName(), record.getMobile(), null, 0));
            }
        });
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new ExpressInfo(record.getChatUserName(), record.getNickName(), record.getMobile(), null, 1));
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new ExpressInfo(record.getChatUserName(), record.getNickName(), record.getMobile(), null, 2));
            }
        });
        holder.order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order event carries the account user name as well as the chat user name,
                // while every other event here is keyed by the chat user name alone.
                EventBus.getInstance().post(new OrderCreateEvent(record.getUserName(), record.getChatUserName()));
            }
        });
        holder.mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the mark value as it is now, not the flipped one, so the
                // subscriber decides the new state. The position is the one captured at this bind,
                // so any change to the list must be followed by a refresh that rebinds the rows.
                EventBus.getInstance().post(new BookmarkEvent(record.getChatUserName(), record.getIsMarked(), position));
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete sends the captured position with the chat user name, so the subscriber
                // can remove that row.
                EventBus.getInstance().post(new DeleteEntryEvent(record.getChatUserName(), position));
            }
        });
    }

    public static class RecordHolder extends BaseHolder {
        LoadingImageView avatar;
        TextView name;
        TextView time;
        TextView length;
        ImageView mark;
        View call;
        View phone;
        View order;
        View delete;

        /**
         * The views are looked up once per holder, so bindContent only sets content and listeners
         * when a row is reused.
         */
        public RecordHolder(View view) {
            super(view);
            avatar = (LoadingImageView) view.findViewById(R.id.iv_record_avatar);
            name = (TextView) view.findViewById(R.id.tv_record_name);
            time = (TextView) view.findViewById(R.id.tv_record_time);
            length = (TextView) view.findViewById(R.id.tv_record_length);
            mark = (ImageView) view.findViewById(R.id.iv_record_mark);
            call = view.findViewById(R.id.btn_record_call);
            phone = view.findViewById(R.id.btn_record_phone);
            order = view.findViewById(R.id.btn_record_order);
            delete = view.findViewById(R.id.btn_record_delete);
        }
    }
}
