/*
 * Supplies the call-time record rows to a RecyclerView on top of HeaderFooterAdapter, holding the
 * list that setRecords passes in without copying it. getItemViewType maps each position to header,
 * footer, or one of two record types chosen by the record's type field. onCreateViewHolder sends
 * every type through createWrapper, which either wraps the hidden header or footer view or wraps a
 * CallTimeViewHolder inflated from the matching row layout. bindContent then fills that holder
 * from the record at the given index and stores the record on it, so its click listener can read
 * it later.
 */
package com.elnotro.android.pei.ui.freecall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;
import com.elnotro.android.pei.views.adapter.WrapperViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

// View types: 1 header, 2 footer, 3 free call record, 4 order call record
public class CallTimeRecordAdapter extends HeaderFooterAdapter {

    private final int headerType = 0;
    private final int footerType = 1;

    private Context context;

    private List<CallTimeRecord> records;

    public CallTimeRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Counts records only, and a list that is still null counts as zero.
     */
    @Override
    public int getContentCount() {
        return records == null ? 0 : records.size();
    }

    public CallTimeViewHolder createPlaceholderHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Type 3 inflates the free-call row and every other type inflates the order row; the type is
     * passed on so the holder looks up the views of that layout.
     */
    public CallTimeViewHolder createItemView(int viewType, ViewGroup parent) {
        if (viewType == 3)
            return new CallTimeViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_free_call_time, parent, false),
                    context, viewType
            );
        else
            return new CallTimeViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_order_call_time, parent, false),
                    context, viewType
            );
    }

    /**
     * Header and footer come from the base adapter and are hidden with GONE, so they keep their
     * positions but take up no space; they get full-width, wrap-content params before wrapping.
     */
    @Override
    public WrapperViewHolder<CallTimeViewHolder> createWrapper(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            footerView.setVisibility(View.GONE);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WrapperViewHolder<>(footerView);
        } else if (viewType == 1) {
            headerView.setVisibility(View.GONE);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new WrapperViewHolder<>(headerView);
        } else {
            return new WrapperViewHolder<>(createItemView(viewType, parent));
        }
    }

    @Override
    public void bindContent(BaseHolder holder, int position) {
        // The cast assumes the holder is the CallTimeViewHolder that createItemView built for this
        // content row.
        bindRecord((CallTimeViewHolder) holder, position);
    }

    /**
     * The position indexes records directly, so any header offset must already be removed by the
     * caller.
     */
    public void bindRecord(CallTimeViewHolder holder, int position) {
        CallTimeRecord record = records.get(position);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Type 0 fills only the date and minutes; any other type also fills the order number and
        // the cost. Times are seconds shown as whole minutes, so 125 becomes 2.
        if (record.getType() == 0) {
            holder.dateText.setText(sdf.format(record.getRecordTime()));
            holder.timeText.setText(
                    context.getString(R.string.remainder_call_time, record.getTime() / 60));
        } else {
            holder.dateText.setText(sdf.format(record.getRecordTime()));
            holder.orderNoText.setText(record.getOrderNo());
            holder.timeInfoText.setText(context.getString(R.string.remainder_call_time, record.getTime() / 60));
            holder.moneyInfoText.setText(record.getOrderCost() + "");
        }
        // Holders get recycled, so the record and position are stored again on every bind; the
        // click listener reads the record at click time.
        holder.record = record;
        holder.position = position;
    }

    /**
     * Later changes to the caller's list show up after the next notifyDataSetChanged, because only
     * the reference is kept.
     */
    public void setRecords(List<CallTimeRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder createContentHolder(ViewGroup parent) {
        return createPlaceholderHolder(parent);
    }

    /**
     * When present, the header sits at position 0 and the footer at the last index, and content
     * positions shift back by one when a header exists. For example, with a header, a footer and
     * two records, positions 0 to 3 give types 1, 3 or 4, 3 or 4, and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0)
            return 1;
        else if (hasFooter && position == getItemCount() - 1)
            return 2;
        else {
            int typePosition = position;
            if (hasHeader)
                --typePosition;
            // The 3 and 4 returned here must match the checks in createItemView and in the
            // CallTimeViewHolder constructor.
            if (records.get(typePosition).getType() == 0)
                return 3;
            else
                return 4;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWrapper(parent, viewType);
    }

}
