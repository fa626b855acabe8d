/*
 * Connects a SearchOrderAdapter$ViewHolder to its row. bind finds each required view by id, casts
 * it to the field's type and stores it. It also wires four clicks to holder methods: the message
 * button to sendMsg, the call button to makePhoneCall, the title area to sendLLMsg and one further
 * view to viewOrderDetail. unbind nulls every field. The holder parameter is final because the
 * anonymous listeners read it when a click arrives.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnotro.android.pei.views.LoadingImageView;

public class SearchOrderAdapter$ViewHolder$$ViewBinder<T extends SearchOrderAdapter$ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T holder, Object source) {
        holder.ivAvatar = ((LoadingImageView) finder.castView((View) finder.findRequiredView(source, 2131558619, "field 'ivAvatar'"), 2131558619, "field 'ivAvatar'"));
        holder.icOrder = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131559045, "field 'icOrder'"), 2131559045, "field 'icOrder'"));
        holder.tvNickName = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558620, "field 'tvNickName'"), 2131558620, "field 'tvNickName'"));
        holder.tvCompanyName = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558608, "field 'tvCompanyName'"), 2131558608, "field 'tvCompanyName'"));
        // The view is looked up once and kept in a local, so the same object is both cast into the
        // field and given the click listener; the description string names both uses for the error
        // if it is missing.
        View view = (View) finder.findRequiredView(source, 2131558635, "field 'ibMsg' and method 'sendMsg'");
        holder.ibMsg = ((ImageButton) finder.castView(view, 2131558635, "field 'ibMsg'"));
        // DebouncingOnClickListener ignores clicks until its re-enable step runs on the view's
        // message queue, so a quick double tap calls sendMsg only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.sendMsg();
            }
        });
        // Same pattern as the message button: one lookup serves the field and the debounced call
        // to makePhoneCall.
        view = (View) finder.findRequiredView(source, 2131558634, "field 'ibCall' and method 'makePhoneCall'");
        holder.ibCall = ((ImageButton) finder.castView(view, 2131558634, "field 'ibCall'"));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.makePhoneCall();
            }
        });
        // From here to tvPenny the views are plain lookups with no listener.
        holder.tvState = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131559012, "field 'tvState'"), 2131559012, "field 'tvState'"));
        holder.tvOrderNo = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558652, "field 'tvOrderNo'"), 2131558652, "field 'tvOrderNo'"));
        holder.tvDate = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558627, "field 'tvDate'"), 2131558627, "field 'tvDate'"));
        holder.tvSummary = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131559011, "field 'tvSummary'"), 2131559011, "field 'tvSummary'"));
        holder.tvCount = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558640, "field 'tvCount'"), 2131558640, "field 'tvCount'"));
        holder.tvPriceTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558641, "field 'tvPriceTitle'"), 2131558641, "field 'tvPriceTitle'"));
        holder.tvYuan = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558643, "field 'tvYuan'"), 2131558643, "field 'tvYuan'"));
        holder.tvPenny = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558644, "field 'tvPenny'"), 2131558644, "field 'tvPenny'"));
        // orderTitle is declared as a plain View, so it needs no castView; its click goes to
        // sendLLMsg.
        holder.orderTitle = ((View) finder.findRequiredView(source, 2131559044, "field 'orderTitle' and method 'sendLLMsg'"));
        holder.orderTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.sendLLMsg();
            }
        });
        // The salesman views are only looked up; no listener is set on them.
        holder.llSalesman = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131558636, "field 'llSalesman'"), 2131558636, "field 'llSalesman'"));
        holder.tvSalesmanName = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558637, "field 'tvSalesmanName'"), 2131558637, "field 'tvSalesmanName'"));
        holder.tvSalesmanPhone = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131558638, "field 'tvSalesmanPhone'"), 2131558638, "field 'tvSalesmanPhone'"));
        ((View) finder.findRequiredView(source, 2131559010, "method 'viewOrderDetail'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.viewOrderDetail();
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views and still reference
     * the holder.
     */
    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.icOrder = null;
        target.tvNickName = null;
        target.tvCompanyName = null;
        target.ibMsg = null;
        target.ibCall = null;
        target.tvState = null;
        target.tvOrderNo = null;
        target.tvDate = null;
        target.tvSummary = null;
        target.tvCount = null;
        target.tvPriceTitle = null;
        target.tvYuan = null;
        target.tvPenny = null;
        target.orderTitle = null;
        target.llSalesman = null;
        target.tvSalesmanName = null;
        target.tvSalesmanPhone = null;
    }
}
