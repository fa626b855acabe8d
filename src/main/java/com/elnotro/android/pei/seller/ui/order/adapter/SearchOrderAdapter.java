/*
 * Fills the content rows of a HeaderFooterAdapter with search results, one NetOrder per row.
 * setOrders, setOrderType and setShowOrderTitle only store values and trigger no refresh, so a
 * redraw must be requested after changing them. createContentHolder inflates a row and bindContent
 * fills it from the order at that position. The filled row shows the order's status, goods summary
 * and price, and the holder keeps the order for its click actions.
 */
package com.elnotro.android.pei.seller.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.util.DateUtils2;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.util.List;
import java.util.Map;

public class SearchOrderAdapter extends HeaderFooterAdapter {
    private int orderType;

    private List<NetOrder> orders;
    private boolean showOrderTitle;

    public SearchOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentCount() {
        // A null list counts as no content rows.
        return orders == null ? 0 : orders.size();
    }

    public SearchOrderAdapter$ViewHolder newOrderHolder(ViewGroup parent) {
        return new SearchOrderAdapter$ViewHolder(LayoutInflater.from(context).inflate(2130903183, parent, false));
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void bindOrderHolder(SearchOrderAdapter$ViewHolder vh, int position) {
        NetOrder netOrder = orders.get(position);

        vh.ivAvatar.loadImage(netOrder.getAvatar());
        // Shows the nickname, or the user name when the nickname is null.
        vh.tvNickName.setText(context.getString(2131100215, netOrder.getNickName() == null ? netOrder.getUserName() : netOrder.getNickName()));
        if (netOrder.getFactoryName() != null) {
            vh.tvCompanyName.setText(context.getString(2131100214, netOrder.getFactoryName()));
            vh.tvCompanyName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the company line's space, so the row layout does
            // not shift when there is no factory name.
            vh.tvCompanyName.setVisibility(View.INVISIBLE);
        }

        vh.orderTitle.setVisibility(this.showOrderTitle ? View.VISIBLE : View.GONE);

        String orderState = "";
        // The price views are made visible on every bind because status 5 hides them and a
        // recycled holder may still be in that state.
        vh.tvPriceTitle.setVisibility(View.VISIBLE);
        vh.tvYuan.setVisibility(View.VISIBLE);
        vh.tvPenny.setVisibility(View.VISIBLE);

        // A status outside 1 to 7 leaves orderState empty, so the state text is cleared.
        switch (netOrder.getOrderStatus()) {
            case 1:
                orderState = context.getString(2131100446);
                break;
            case 2:
                orderState = context.getString(2131100444);
                break;
            case 3:
                orderState = context.getString(2131100447);
                break;
            case 4:
                orderState = context.getString(2131100443);
                break;
            case 5:
                orderState = context.getString(2131100445);
                vh.tvPriceTitle.setVisibility(View.GONE);
                vh.tvYuan.setVisibility(View.GONE);
                vh.tvPenny.setVisibility(View.GONE);
                break;
            case 6:
                orderState = context.getString(2131100441);
                break;
            case 7:
                orderState = context.getString(2131100442);
                break;
        }

        vh.tvState.setText(orderState);
        vh.tvOrderNo.setText(netOrder.getOrderNo());
        vh.tvDate.setText(DateUtils2.formatDateTime(netOrder.getOrderDate()));
        vh.tvCount.setText(String.valueOf(netOrder.getTotalCount()));

        StringBuilder builder = new StringBuilder();
        // Lists at most two goods names, one per line. For goods A, B and C, count is capped at 2
        // and the text becomes A, a newline, then B followed by "..."; with no goods it is empty.
        int count = netOrder.getGoods() == null ? 0 : netOrder.getGoods().size();
        if (count > 2) {
            count = 2;
        }
        for (int i = 0; i < count; i++) {
            builder.append(((Map) netOrder.getGoods().get(i)).get("goodsName").toString());
            if (i == count - 1) {
                if (netOrder.getGoods().size() > 2) {
                    builder.append("...");
                }
            } else {
                builder.append("\n");
            }
        }
        vh.tvSummary.setText(builder.toString());

        // The cost is rounded to whole cents before splitting: 12.5 gives 1250 cents, so yuan is
        // 12 and penny is 50.
        int money = Math.round(100f * netOrder.getTotalCost());
        int yuan = money / 100;
        int penny = money - yuan * 100;
        vh.tvYuan.setText(context.getString(2131100228, yuan));
        vh.tvPenny.setText(context.getString(2131100223, penny));

        // Order type 2 picks one icon; every other value, including the default 0, picks the
        // other.
        vh.icOrder.setImageResource(this.orderType == 2 ? 2130837740 : 2130837667);

        // Stored last, so the holder's click handlers act on this row's order.
        vh.order = netOrder;
    }

    @Override
    public void bindContent(BaseHolder holder, int position) {
        bindOrderHolder((SearchOrderAdapter$ViewHolder) holder, position);
    }

    public void setOrders(List<NetOrder> orders) {
        this.orders = orders;
    }

    public void setShowOrderTitle(boolean showOrderTitle) {
        this.showOrderTitle = showOrderTitle;
    }

    @Override
    public BaseHolder createContentHolder(ViewGroup parent) {
        return newOrderHolder(parent);
    }
}
