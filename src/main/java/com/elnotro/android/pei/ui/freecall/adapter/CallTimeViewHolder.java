/*
 * Holds the views of one call-time row for both row layouts, and the constructor's type argument
 * decides which views it looks up. A free row, type 3, keeps only the date and time texts. An
 * order row also keeps the order number, time and money texts and makes its content area
 * clickable. The adapter's bindRecord sets record and position on every bind, and a click posts
 * the bound record's order id, wrapped in a LongValueHolder, to the shared EventBus, so the
 * response is left to whatever subscribes there.
 */
package com.elnotro.android.pei.ui.freecall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.CallTimeRecord;
import com.elnotro.android.pei.payload.LongValueHolder;
import com.elnotro.android.pei.views.adapter.BaseHolder;

public class CallTimeViewHolder extends BaseHolder {

    /**
     * The click listener reads this at click time rather than capturing it when the holder is
     * built, so it always reflects the latest bind.
     */
    CallTimeRecord record;
    int position;

    TextView dateText;
    TextView timeText;

    RelativeLayout contentLayout;
    TextView orderNoText;
    TextView moneyInfoText;
    TextView timeInfoText;

    public CallTimeViewHolder(View itemView, final Context context, int type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // type 3 is a free call record, anything else an order call record
        if (type == 3) {
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        } else {
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            orderNoText = (TextView) itemView.findViewById(R.id.tv_order_no);
            timeInfoText = (TextView) itemView.findViewById(R.id.tv_time_info);
            moneyInfoText = (TextView) itemView.findViewById(R.id.tv_money_info);
            // Only order rows get a click listener; free rows never look up a content layout.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getInstance().post(new LongValueHolder(record.getOrderId()));
                }
            });
        }
    }
}
