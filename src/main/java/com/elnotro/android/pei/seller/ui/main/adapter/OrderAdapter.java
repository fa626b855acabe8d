/*
 * Builds and fills list rows for seller orders, with optional header and footer rows, and turns
 * taps on an order card into events posted on the shared EventBus. setOrders stores the list,
 * getItemViewType picks a row type from each order's category, createWrapper builds the matching
 * holder, and bindContent fills it through onBindViewHolder2. onBindViewHolder2 sets the fields
 * every card shares and hands the body to one of three bind methods chosen by category. Each
 * ViewHolder keeps the order it last showed, so its click handlers post that order. Goods rows
 * list their items in a nested ListView driven by GoodsAdapter, while the other row types show
 * pictures in a horizontal RecyclerView.
 */
package com.elnotro.android.pei.seller.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.OrderGoods;
import com.elnotro.android.pei.seller.order.NetOrderHolder;
import com.elnotro.android.pei.seller.order.NetOrderStatusHolder;
import com.elnotro.android.pei.seller.order.OrderWithStatus;
import com.elnotro.android.pei.seller.order.OrderWithStatusCode;
import com.elnotro.android.pei.seller.ui.order.adapter.PicAdapter;
import com.elnotro.android.pei.util.CallIntents;
import com.elnotro.android.pei.util.DateUtils2;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;
import com.elnotro.android.pei.views.adapter.WrapperViewHolder;

import java.util.List;

/**
 * Row types used here: 0 is a goods order, 1 the header, 2 the footer, 3 and 4 the category-3 and
 * category-4 orders. Holders are recycled across rows, so each bind method resets the visibility
 * and state of every view it touches before applying the current order.
 */
public class OrderAdapter extends HeaderFooterAdapter {

    /**
     * Held by reference as passed to setOrders; a null list counts as zero content rows.
     */
    private List<NetOrder> orders;
    /**
     * Read only at bind time, so a change shows on rows bound after it.
     */
    private boolean hideSalesman = false;


    public OrderAdapter(Context context) {
        super(context);
    }

    /**
     * Content holders are built in createWrapper through createViewHolder instead; this path
     * returns null.
     */
    @Override
    public BaseHolder createContentHolder(ViewGroup parent) {
        return createEmptyViewHolder(parent);
    }

    @Override
    public int getContentCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Position 0 is the header only when hasHeader is set, and the last position is the footer
     * only when hasFooter is set. Content positions are shifted down by one when a header exists,
     * so with a header, position 1 reads orders index 0.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (hasHeader && position == 0) {
            // header
            viewType = 1;
        } else if (hasFooter && position == getItemCount() - 1) {
            // footer
            viewType = 2;
        } else {
            // Category 3 maps to type 3, category 4 to type 4, and every other category, including
            // 0, falls back to type 0.
            if(orders.get(hasHeader ? position - 1 : position).getOrderCat()==3)
                viewType = 3;
            else if(orders.get(hasHeader ? position - 1 : position).getOrderCat()==4)
                viewType = 4;
            else
                viewType = 0;
        }
        return viewType;
    }

    /**
     * Type 0 and type 4 each inflate their own layout, and any other type, in practice 3, shares a
     * third one. The chosen layout must contain the views the constructor touches for that type.
     */
    public OrderAdapter.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        if(viewType==0)
            return new ViewHolder(LayoutInflater.from(context).inflate(2130903179,parent,false),context,viewType);
        else if(viewType==4)
            return new ViewHolder(LayoutInflater.from(context).inflate(2130903176,parent,false),context,viewType);
        else
            return new ViewHolder(LayoutInflater.from(context).inflate(2130903171,parent,false),context,viewType);
    }

    /**
     * Always returns null; nothing in this adapter uses it except createContentHolder.
     */
    public ViewHolder createEmptyViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * The header and footer views are the same instances on every call; they are set to GONE with
     * full width and wrapped height each time a wrapper is made for them.
     */
    @Override
    public WrapperViewHolder<OrderAdapter.ViewHolder> createWrapper(ViewGroup parent, int viewType) {
        WrapperViewHolder<OrderAdapter.ViewHolder> wrapper;
        if (viewType == 2) {
            footerView.setVisibility(View.GONE);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapper = new WrapperViewHolder<>(footerView);
        } else if (viewType == 1) {
            headerView.setVisibility(View.GONE);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapper = new WrapperViewHolder<>(headerView);
        } else {
            wrapper = new WrapperViewHolder<>(createViewHolder(viewType, parent));
        }
        return wrapper;
    }

    /**
     * The position is used as a direct index into orders with no header offset. The common fields
     * are set first, then the body is filled by category. Only categories 0, 3 and 4 get a body
     * bind and a stored order; any other category leaves those views as they were.
     */
    public void onBindViewHolder2(OrderAdapter.ViewHolder holder, int position) {
        final NetOrder order = orders.get(position);

        holder.ivAvatar.loadImage(order.getAvatar());
        // Falls back to the user name when there is no nickname.
        holder.tvNickName.setText(order.getNickName() == null ? order.getUserName() : order.getNickName());
        // The text is read back from the view and captured as a final local so the click listener
        // dials exactly what is displayed.
        final String s = holder.tvNickName.getText().toString();
        if (s.matches("((^1[3|4|5|7|8|][0-9]{9}$)|(^([\\s]){0,}$))|((^(0[0-9]{2,3}[\\-]?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$)|(^([\\s]){0,}$)|(^400([-]?)([0-9]{3})([-]?)([0-9]{4})$))")) {
            // a phone-like nickname is shown as a link that dials it
            holder.tvNickName.setTextColor(Color.parseColor("#03A9F4"));
            holder.tvNickName.setClickable(true);
            holder.tvNickName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(CallIntents.dialIntent(s));
                }
            });
        } else {
            // The reset of color and clickability is needed because a recycled holder may still
            // carry the dial styling from a previous row; with clicking disabled, the old listener
            // no longer fires.
            holder.tvNickName.setTextColor(Color.parseColor("#3a3a3a"));
            holder.tvNickName.setClickable(false);
        }

        // INVISIBLE rather than GONE keeps the company line's space, so card height does not
        // change when the factory name is missing.
        if (order.getFactoryName() != null) {
            holder.tvCompanyName.setText(context.getString(2131100214, order.getFactoryName()));
            holder.tvCompanyName.setVisibility(View.VISIBLE);
        } else {
            holder.tvCompanyName.setVisibility(View.INVISIBLE);
        }

        if (order.getOrderCat() == 0) {
            bindGoodsOrder(holder, order);
        } else if (order.getOrderCat() == 3) {
            bindInquiryOrder(holder, order);
        } else if (order.getOrderCat() == 4) {
            bindSimpleOrder(holder, order);
        }

        // When shown, the salesman's phone is wrapped in parentheses, so "138…" becomes "(138…)".
        if (hideSalesman) {
            holder.llSalesman.setVisibility(View.GONE);
        } else {
            holder.llSalesman.setVisibility(View.VISIBLE);
            holder.tvSalesmanName.setText(order.getActionNickName());
            holder.tvSalesmanPhone.setText("(" + order.getActionMobile() + ")");
        }

    }

    /**
     * Fills a category-0 card. Status 1 shows a highlighted action button and a cancel button,
     * status 2 shows only the action button with different text, and statuses 3, 4, 6 and 7 only
     * set a state label. Any other status leaves the label empty and both buttons hidden.
     */
    private void bindGoodsOrder(OrderAdapter.ViewHolder holder, NetOrder order) {
        // The order-source label defaults to one string; "android" and "ios" share a second, and
        // "weixin" gets a third. A null order type keeps the default because the comparisons call
        // equals on the literal.
        String orderType = context.getString(2131100448);
        if ("android".equals(order.getOrderType()) || "ios".equals(order.getOrderType()))
            orderType = context.getString(2131100449);
        else if ("weixin".equals(order.getOrderType()))
            orderType = context.getString(2131100450);
        holder.tvOrderType.setText(orderType);

        // Buttons are hidden and unselected before the switch so that a status without its own
        // case never inherits buttons from a recycled row.
        String state = "";
        holder.btnAction.setVisibility(View.GONE);
        holder.btnAction.setSelected(false);
        holder.btnCancel.setVisibility(View.GONE);
        switch (order.getOrderStatus()) {
            case 1:
                state = context.getString(2131100446);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100436));
                holder.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                state = context.getString(2131100444);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100434));
                break;
            case 3:
                state = context.getString(2131100447);
                break;
            case 4:
                state = context.getString(2131100443);
                break;
            case 6:
                state = context.getString(2131100441);
                break;
            case 7:
                state = context.getString(2131100442);
                break;
        }
        holder.tvState.setText(state);
        holder.tvOrderNo.setText(order.getOrderNo());
        holder.tvDate.setText(DateUtils2.formatShortDateTime(order.getOrderDate()));
        holder.tvCount.setText(String.valueOf(order.getTotalCount()));

        ((GoodsAdapter) holder.goodsLayout.getAdapter()).setGoods(order.getNormalGoods());

        // The total is split into whole units and hundredths by rounding to an integer of
        // hundredths first. For example, 12.345 becomes round(1234.5) = 1235, so the whole part is
        // 12 and the remainder is 35.
        int fen = Math.round(order.getTotalCost() * 100);
        int yuan = fen / 100;
        holder.tvYuan.setText(context.getString(2131100228, yuan));
        holder.tvPenny.setText(context.getString(2131100223, fen - yuan * 100));
        holder.order = order;

        // Runs after the nested GoodsAdapter received the new goods list; setGoods only stores the
        // list and does not notify the ListView. That adapter exists only because the constructor
        // installs it for type 0 holders.
        ViewUtils.setListViewHeight(holder.goodsLayout);
    }

    /**
     * Fills a category-3 card. It follows the same status scheme as goods orders and adds a
     * set-price button at status 1. The price title, whole and hundredths views are shown by
     * default and hidden only for status 5.
     */
    private void bindInquiryOrder(ViewHolder holder, NetOrder order) {
        List<AutoGoods> autoGoods = order.getAutoGoods();
        String orderType = context.getString(2131100448);
        if ("android".equals(order.getOrderType()) || "ios".equals(order.getOrderType()))
            orderType = context.getString(2131100449);
        else if ("weixin".equals(order.getOrderType()))
            orderType = context.getString(2131100450);
        holder.tvOrderType.setText(orderType);

        String state = "";
        holder.btnAction.setVisibility(View.GONE);
        holder.btnAction.setSelected(false);
        holder.btnCancel.setVisibility(View.GONE);
        holder.tvPriceTitle.setVisibility(View.VISIBLE);
        holder.tvYuan.setVisibility(View.VISIBLE);
        holder.tvPenny.setVisibility(View.VISIBLE);
        holder.btnSetPrice.setVisibility(View.GONE);

        switch (order.getOrderStatus()) {
            case 1:
                state = context.getString(2131100446);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100436));
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.btnSetPrice.setVisibility(View.VISIBLE);
                break;
            case 2:
                state = context.getString(2131100444);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100434));
                break;
            case 3:
                state = context.getString(2131100447);
                break;
            case 4:
                state = context.getString(2131100443);
                break;
            case 6:
                state = context.getString(2131100441);
                break;
            case 7:
                state = context.getString(2131100442);
                break;
            // Status 5 hides the price block and offers set-price and cancel. The action button
            // appears only when a nonzero total already exists, so an unpriced order offers only
            // pricing or cancel.
            case 5:
                state = context.getString(2131100445);
                if (order.getTotalCost() != 0) {
                    holder.btnAction.setVisibility(View.VISIBLE);
                    holder.btnAction.setSelected(true);
                    holder.btnAction.setText(context.getString(2131100433));
                }
                holder.tvPriceTitle.setVisibility(View.GONE);
                holder.tvYuan.setVisibility(View.GONE);
                holder.tvPenny.setVisibility(View.GONE);
                holder.btnSetPrice.setVisibility(View.VISIBLE);
                holder.btnCancel.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvState.setText(state);
        holder.tvOrderNo.setText(order.getOrderNo());
        holder.tvDate.setText(DateUtils2.formatShortDateTime(order.getOrderDate()));
        holder.tvCount.setText(String.valueOf(order.getTotalCount()));

        // summary shows at most two goods names, with an ellipsis when there are more
        StringBuilder stringBuilder = new StringBuilder();
        // The loop count comes from the goods list, capped at 2, while the names are read from
        // autoGoods at the same indexes. With three goods named A, B and C the summary is
        // "A\nB..."; with one it is just "A"; a null goods list gives an empty summary.
        int count = order.getGoods() == null ? 0 : order.getGoods().size();
        if (count > 2)
            count = 2;
        for (int index = 0; index < count; index++) {
            stringBuilder.append(autoGoods.get(index).getGoodsName());
            if (index == count - 1) {
                if (order.getGoods().size() > 2)
                    stringBuilder.append("...");
            } else
                stringBuilder.append("\n");
        }
        holder.tvSummary.setText(stringBuilder.toString());

        int fen = Math.round(order.getTotalCost() * 100);
        int yuan = fen / 100;
        holder.tvYuan.setText(context.getString(2131100228, yuan));
        holder.tvPenny.setText(context.getString(2131100223, fen - yuan * 100));

        // Expects a non-null image list; an empty list hides the picture strip, and otherwise the
        // PicAdapter installed by the constructor receives the URLs.
        if (order.getInquiryImages().size() > 0) {
            holder.orderPicView.setVisibility(View.VISIBLE);
            ((PicAdapter) holder.orderPicView.getAdapter()).setPhotoUrls(order.getInquiryImages());
        } else holder.orderPicView.setVisibility(View.GONE);
        holder.order = order;
    }

    /**
     * Fills a category-4 card with the same buttons and status labels as goods orders, but without
     * count, goods list or summary. Pictures follow the same rule as category-3 cards.
     */
    private void bindSimpleOrder(ViewHolder holder, NetOrder order) {
        String orderType = context.getString(2131100448);
        if ("android".equals(order.getOrderType()) || "ios".equals(order.getOrderType()))
            orderType = context.getString(2131100449);
        else if ("weixin".equals(order.getOrderType()))
            orderType = context.getString(2131100450);
        holder.tvOrderType.setText(orderType);

        String state = "";
        holder.btnAction.setVisibility(View.GONE);
        holder.btnAction.setSelected(false);
        holder.btnCancel.setVisibility(View.GONE);
        switch (order.getOrderStatus()) {
            case 1:
                state = context.getString(2131100446);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100436));
                holder.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                state = context.getString(2131100444);
                holder.btnAction.setVisibility(View.VISIBLE);
                holder.btnAction.setSelected(true);
                holder.btnAction.setText(context.getString(2131100434));
                break;
            case 3:
                state = context.getString(2131100447);
                break;
            case 4:
                state = context.getString(2131100443);
                break;
            case 6:
                state = context.getString(2131100441);
                break;
            case 7:
                state = context.getString(2131100442);
                break;
        }
        holder.tvState.setText(state);
        holder.tvOrderNo.setText(order.getOrderNo());
        holder.tvDate.setText(DateUtils2.formatShortDateTime(order.getOrderDate()));
        if (order.getInquiryImages().size() > 0) {
            holder.orderPicView.setVisibility(View.VISIBLE);
            ((PicAdapter) holder.orderPicView.getAdapter()).setPhotoUrls(order.getInquiryImages());
        } else holder.orderPicView.setVisibility(View.GONE);
        // Unlike the other two categories, the total is not split. It is written as a currency
        // sign followed by the float's default string form, so 12.5 shows as "¥12.5".
        holder.tvYuan.setText("¥"+order.getTotalCost());
        holder.order = order;
    }

    /**
     * The cast relies on createWrapper having built content rows with OrderAdapter.ViewHolder.
     */
    @Override
    public void bindContent(BaseHolder holder, int posistion) {
        onBindViewHolder2((ViewHolder) holder, posistion);
    }

    /**
     * Replaces the whole list and redraws every row; a null list empties the content.
     */
    public void setOrders(List<NetOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so visible rows keep their salesman line until they are
     * rebound.
     */
    public void setHideSalesman(boolean hideSalesman) {
        this.hideSalesman = hideSalesman;
    }

    /**
     * Holds one order card's views, bound by ButterKnife. Fields marked Nullable exist only in
     * some of the three layouts, and the constructor and bind methods rely on the type-specific
     * ones being present for the matching type.
     */
    public static class ViewHolder extends BaseHolder {

        @Bind(R.id.iv_avatar)
        LoadingImageView ivAvatar;
        @Bind(R.id.tv_nickname)
        TextView tvNickName;
        @Bind(R.id.tv_company_name)
        TextView tvCompanyName;
        @Bind(R.id.tv_order_type)
        TextView tvOrderType;
        @Bind(R.id.ib_msg)
        ImageButton ibMsg;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
        @Bind(R.id.tv_date)
        TextView tvDate;

        /**
         * Present for type 0 rows, which get a GoodsAdapter on it in the constructor.
         */
        @Nullable
        @Bind(R.id.goods)
        ListView goodsLayout;

        @Nullable
        @Bind(R.id.tv_summary)
        TextView tvSummary;
        @Nullable
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Nullable
        @Bind(R.id.tv_price_title)
        TextView tvPriceTitle;
        @Nullable
        @Bind(R.id.tv_yuan)
        TextView tvYuan;
        @Nullable
        @Bind(R.id.tv_penny)
        TextView tvPenny;
        @Bind(R.id.btn_action)
        Button btnAction;
        @Bind(R.id.btn_cancel)
        Button btnCancel;
        @Nullable
        @Bind(R.id.btn_set_price)
        Button btnSetPrice;
        @Nullable
        @Bind(R.id.order_picture_recyclerview)
        RecyclerView orderPicView;
        @Bind(R.id.ll_salesman)
        LinearLayout llSalesman;
        @Bind(R.id.tv_salesman_name)
        TextView tvSalesmanName;
        @Bind(R.id.tv_salesman_phone)
        TextView tvSalesmanPhone;

        /**
         * Set by the bind methods and read by every click handler below, so a tap always refers to
         * the most recently bound order.
         */
        NetOrder order;

        /**
         * Fixed at construction; it selects which event class the action button posts.
         */
        int viewType;

        /**
         * The nested adapters are created once per holder, not per bind. Type 0 gets a goods
         * ListView adapter; every other type gets a horizontal picture RecyclerView with its own
         * PicAdapter.
         */
        public ViewHolder(View itemView, Context context, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
            if (viewType == 0)
                goodsLayout.setAdapter(new GoodsAdapter(context));
            else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                orderPicView.setLayoutManager(layoutManager);
                PicAdapter picAdapter = new PicAdapter(context);
                orderPicView.setAdapter(picAdapter);
            }
        }

        @OnClick(R.id.btn_action)
        public void sendOrderEvent() {
            // Type 0 posts an OrderWithStatusCode, type 3 an OrderWithStatus, and type 4 a
            // NetOrderStatusHolder, each wrapping the stored order. Any other type posts nothing.
            if (viewType == 0)
                EventBus.getInstance().post(new OrderWithStatusCode(order));
            else if (viewType == 3)
                EventBus.getInstance().post(new OrderWithStatus(order));
            else if(viewType == 4)
                EventBus.getInstance().post(new NetOrderStatusHolder(order));
        }

        @Nullable
        @OnClick(R.id.btn_set_price)
        public void setPrice() {
            EventBus.getInstance().post(new NetOrderHolder(order));
        }

        /**
         * The card body and the view-all button post the same event, with code 0, so either tap
         * leads to the same handling.
         */
        @Nullable
        @OnClick(R.id.order_content_simple)
        public void viewDetail() {
            EventBus.getInstance().post(new OrderWithStatusCode(order, 0));
        }

        @Nullable
        @OnClick(R.id.btn_view_all)
        public void viewOrderDetail() {
            EventBus.getInstance().post(new OrderWithStatusCode(order, 0));
        }

        /**
         * Posts the stored order with code 4.
         */
        @OnClick(R.id.btn_cancel)
        public void cancelOrder() {
            EventBus.getInstance().post(new OrderWithStatusCode(order, 4));
        }

        /**
         * The message row and the message icon post identical events: the customer's user name
         * plus the whole order serialized to JSON by Gson.
         */
        @OnClick(R.id.ll_msg)
        public void sendLLMsg() {
            EventBus.getInstance().post(new ChatMessageEvent(order.getUserName(), new Gson().toJson(order)));
        }

        @OnClick(R.id.ib_msg)
        public void sendMsg() {
            EventBus.getInstance().post(new ChatMessageEvent(order.getUserName(), new Gson().toJson(order)));
        }
    }

    /**
     * Plain ListView adapter for the goods lines inside a type 0 card, fed by setGoods from
     * bindGoodsOrder.
     */
    public static class GoodsAdapter extends BaseAdapter {

        private Context context;

        private List<OrderGoods> goods;

        public GoodsAdapter(Context context) {
            this.context = context;
        }

        public OrderGoods getGoodsAt(int i) {
            return goods.get(i);
        }

        /**
         * Stores the reference only; the caller decides when the list redraws.
         */
        public void setGoods(List<OrderGoods> goods) {
            this.goods = goods;
        }

        @Override
        public int getCount() {
            return goods == null ? 0 : goods.size();
        }

        @Override
        public Object getItem(int position) {
            return getGoodsAt(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from the goods ids, so the same goods in one list give the same id.
            return getGoodsAt(position).getGoodsId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View convert;
            // Reuses a recycled row when there is one and its holder is kept in the view tag. A
            // new row is inflated and tagged only when no recycled view is given.
            if (convertView == null) {
                convert = LayoutInflater.from(context).inflate(2130903182, parent, false);
                holder = new ViewHolder(convert);
                convert.setTag(holder);
            } else {
                convert = convertView;
                holder = (ViewHolder) convert.getTag();
            }

            OrderGoods goods = getGoodsAt(position);
            holder.ivGoods.loadImage(goods.getGoodsPhoto());
            holder.tvGoods.setText(goods.getGoodsName());

            // Uses the same split into whole units and hundredths as the order totals. Both parts
            // are concatenated into one price text, so 3.5 becomes 350 hundredths, or 3 and 50.
            int fen = Math.round(goods.getPrice() * 100);
            int yuan = fen / 100;

            holder.tvPrice.setText(context.getString(2131100228, yuan) + context.getString(2131100223, fen - yuan * 100));
            holder.tvCount.setText(context.getString(2131100218, goods.getGoodsCount()));

            // Only the last row hides its divider, and every other row re-shows it, since a
            // recycled view may have been a last row before.
            if(position==this.goods.size()-1)
                holder.dividerView.setVisibility(View.GONE);
            else
                holder.dividerView.setVisibility(View.VISIBLE);
            return convert;
        }

        /**
         * Caches one goods row's views; one instance lives in each row's tag.
         */
        class ViewHolder {

            @Bind(R.id.iv_goods)
            LoadingImageView ivGoods;
            @Bind(R.id.tv_goods)
            TextView tvGoods;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_count)
            TextView tvCount;

            @Bind(R.id.divider_view)
            View dividerView;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
