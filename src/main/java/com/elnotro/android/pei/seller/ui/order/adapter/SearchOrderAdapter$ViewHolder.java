/*
 * Holds one search-result row and turns taps into actions on the NetOrder in order, which
 * SearchOrderAdapter sets on every bind. Taps on the whole row, the title area, the message and
 * call buttons and the detail view each either post an event on the shared EventBus or start a
 * dial intent. Every action reads order, so a row must be bound before it is tapped.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.OrderSearchResultEvent;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.adapter.BaseHolder;

public class SearchOrderAdapter$ViewHolder extends BaseHolder {

    @Bind(R.id.ivAvatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.icOrder)
    ImageView icOrder;
    @Bind(R.id.tvNickName)
    TextView tvNickName;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.ibMsg)
    ImageButton ibMsg;
    @Bind(R.id.ibCall)
    ImageButton ibCall;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvOrderNo)
    TextView tvOrderNo;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvSummary)
    TextView tvSummary;
    @Bind(R.id.tvCount)
    TextView tvCount;

    @Bind(R.id.tvPriceTitle)
    TextView tvPriceTitle;
    @Bind(R.id.tvYuan)
    TextView tvYuan;
    @Bind(R.id.tvPenny)
    TextView tvPenny;
    @Bind(R.id.orderTitle)
    View orderTitle;
    @Bind(R.id.llSalesman)
    LinearLayout llSalesman;
    @Bind(R.id.tvSalesmanName)
    TextView tvSalesmanName;
    @Bind(R.id.tvSalesmanPhone)
    TextView tvSalesmanPhone;


    /**
     * Assigned at the end of SearchOrderAdapter.bindOrderHolder on each bind, so it matches the
     * row currently shown.
     */
    NetOrder order;

    public SearchOrderAdapter$ViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);

        // The whole row's click goes through HolderClickListener to onItemClick; the child views
        // get their own listeners from the binder.
        view.setOnClickListener(HolderClickListener.create(this));
    }

    /**
     * Posts the order with 0 as the second argument, where viewOrderDetail posts 1; the two events
     * differ only in that value.
     */
    final void onItemClick(View view) {
        EventBus.getInstance().post(new OrderSearchResultEvent(this.order, 0));
    }

    @OnClick(R.id.ibCall)
    public void makePhoneCall() {
        // Builds the dial intent from the order's receipt phone through CallIntents and starts it
        // with the row view's context.
        itemView.getContext().startActivity(CallIntents.dialIntent(order.getReceiptPhone()));
    }

    @OnClick(R.id.orderTitle)
    public void sendLLMsg() {
        // sendLLMsg and sendMsg post the same ChatMessageEvent for the order's user name.
        EventBus.getInstance().post(new ChatMessageEvent(order.getUserName()));
    }

    @OnClick(R.id.ibMsg)
    public void sendMsg() {
        EventBus.getInstance().post(new ChatMessageEvent(order.getUserName()));
    }

    @OnClick(R.id.viewOrderDetail)
    public void viewOrderDetail() {
        EventBus.getInstance().post(new OrderSearchResultEvent(order, 1));
    }

    static class HolderClickListener implements View.OnClickListener {

        SearchOrderAdapter$ViewHolder holder;

        public HolderClickListener(SearchOrderAdapter$ViewHolder holder) {
            this.holder = holder;
        }

        public static HolderClickListener create(SearchOrderAdapter$ViewHolder holder) {
            return new HolderClickListener(holder);
        }

        @Override
        public void onClick(View view) {
            holder.onItemClick(view);
        }
    }

}
