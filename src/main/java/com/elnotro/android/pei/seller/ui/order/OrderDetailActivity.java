/*
 * Reads the order passed in the intent and hands it to OrderActionPresenter, then renders what the
 * presenter sends back. showBaseOrder fills the header, totals, status text, step highlighting and
 * which of the three buttons appear. showAutoOrder and showOrder rebuild the goods rows. Button
 * taps go back to the presenter. The set-price button opens AutoCreationActivity, and the auto
 * order it returns is handed to the presenter. Auto-order rows open AutoDetailActivity, and their
 * images open ImageViewActivity.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.AutoGoods;
import com.elnotro.android.pei.seller.model.AutoOrder;
import com.elnotro.android.pei.seller.model.BaseOrder;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.model.Order;
import com.elnotro.android.pei.seller.model.OrderGoods;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderActionPresenter;
import com.elnotro.android.pei.seller.ui.order.view.OrderDetailView;
import com.elnotro.android.pei.util.DateUtils2;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One order's detail: status steps, buyer, goods and totals, with the action its status allows
 * (change or confirm the price, ship, cancel, set the goods prices of an auto order).
 */
public class OrderDetailActivity extends PresenterActivity<OrderActionPresenter> implements OrderDetailView {

    /**
     * Request code for the set-price screen, matched in onActivityResult.
     */
    private static final int AUTO_CREATION_REQUEST = 2;

    UserRepository accountManager;

    @Bind(R.id.tv_order_status)
    TextView tvStatus;
    @Bind({R.id.state_submit, R.id.state_check, R.id.state_pay, R.id.state_deliver, R.id.state_complete})
    List<View> steps;
    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.goods_container)
    LinearLayout goodsContainer;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_yuan)
    TextView tvYuan;
    @Bind(R.id.tv_penny)
    TextView tvPenny;
    @Bind(R.id.tv_seller_note)
    TextView tvNote;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;
    @Bind(R.id.tv_deliver)
    TextView tvDeliver;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_set_price)
    Button btnSetPrice;
    @Bind(R.id.btn_action)
    Button btnAction;

    /**
     * Each step helper receives one view of steps with its index (0 submit to 4 complete) and sets
     * its selected state; this one clears every step.
     */
    static void deselectStep(View view, int index) {
        view.setSelected(false);
    }

    static void selectFirstStep(View view, int index) {
        view.setSelected(index == 0);
    }

    static void selectUpToStep1(View view, int index) {
        view.setSelected(index <= 1);
    }

    /**
     * Selects submit, check and pay (indices 0 to 2) and clears deliver and complete.
     */
    static void selectUpToStep2(View view, int index) {
        view.setSelected(index <= 2);
    }

    static void selectUpToStep3(View view, int index) {
        view.setSelected(index <= 3);
    }

    /**
     * Selects every step, whatever its index.
     */
    static void selectCurrentStep(View view, int index) {
        view.setSelected(true);
    }

    /**
     * A goods order comes with its prices, so it has no price check step.
     */
    static void selectPendingStep(View view, int index) {
        view.setVisibility(index == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.orderInfo);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Either order extra may be absent, in which case the presenter gets null for that order.
        // A missing order id arrives as -1.
        NetOrder normalOrder = (NetOrder) getIntent().getSerializableExtra("extra_normal_order");
        NetOrder autoOrder = (NetOrder) getIntent().getSerializableExtra("extra_auto_order");
        presenter.attachView(this, autoOrder == null ? null : autoOrder.getAutoOrder(),
                normalOrder == null ? null : normalOrder.getOrder(), getIntent().getLongExtra("extra_order_id", -1));
    }

    @Override
    public void showBaseOrder(BaseOrder order) {
        ivAvatar.loadImage(order.getAvatar());
        // The nickname falls back to the user name only when it is null; an empty nickname is
        // shown as it is.
        tvNickname.setText(order.getNickName() == null ? order.getUserName() : order.getNickName());
        tvOrderNo.setText(order.getOrderNo());
        // Without a date, the field keeps whatever text it already had.
        if (order.getOrderDate() != null) {
            tvOrderDate.setText(DateUtils2.formatDateTime(order.getOrderDate()));
        }
        tvDeliver.setText(order.getExpressCompanyName());
        tvNote.setText(order.getNote());
        tvCount.setText(String.valueOf(order.getTotalCount()));
        // The total is rounded to fen and split into whole yuan and the remaining pennies. For
        // example, 19.9 gives 1990 fen, shown as 19 yuan and 90.
        int fen = Math.round(order.getTotalCost() * 100);
        int yuan = fen / 100;
        tvYuan.setText(getString(R.string.format_yuan, yuan));
        tvPenny.setText(getString(R.string.format_penny, fen - yuan * 100));

        // Steps and buttons are reset first, so a repeat call, such as from showDeleteResult or
        // showCancelResult, never keeps state from the earlier status.
        ButterKnife.apply(steps, OrderDetailViewAction1.getInstance());
        btnAction.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnSetPrice.setVisibility(View.GONE);
        String state = "";
        // Statuses 1 and 5 allow cancelling and, when the category is 3, setting the goods prices.
        // Statuses 1 and 2 show the change-price or confirm action. Statuses 3 and 4 show no
        // buttons, and 6 and 7 only set the text. Any other code leaves the status text empty.
        switch (order.getOrderStatus()) {
            case 1:
                state = getString(R.string.order_state_unpaid);
                ButterKnife.apply(steps, OrderDetailViewAction2.getInstance());
                showAction(R.string.order_action_change_price);
                btnCancel.setVisibility(View.VISIBLE);
                btnSetPrice.setVisibility(order.getOrderCat() == 3 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                state = getString(R.string.order_state_paied);
                ButterKnife.apply(steps, OrderDetailViewAction3.getInstance());
                showAction(R.string.order_action_confirm);
                break;
            case 3:
                state = getString(R.string.order_state_unreceive);
                ButterKnife.apply(steps, OrderDetailViewAction4.getInstance());
                break;
            case 4:
                state = getString(R.string.order_state_complete);
                ButterKnife.apply(steps, OrderDetailViewAction7.getInstance());
                break;
            case 5:
                state = getString(R.string.order_state_uncheck);
                ButterKnife.apply(steps, OrderDetailViewAction5.getInstance());
                // A total of 0 keeps the confirm-price action hidden; cancel and set price are
                // still decided below.
                if (order.getTotalCost() != 0) {
                    showAction(R.string.order_action_confirm_price);
                }
                btnCancel.setVisibility(View.VISIBLE);
                btnSetPrice.setVisibility(order.getOrderCat() == 3 ? View.VISIBLE : View.GONE);
                break;
            case 6:
                state = getString(R.string.order_state_back);
                break;
            case 7:
                state = getString(R.string.order_state_cancel);
                break;
        }
        tvStatus.setText(state);
        // Category 0 applies its step action after the status one, so its result is what the steps
        // finally show.
        if (order.getOrderCat() == 0) {
            ButterKnife.apply(steps, OrderDetailViewAction6.getInstance());
        }
    }

    private void showAction(int textId) {
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText(getString(textId));
    }

    @Override
    public void showAutoOrder(AutoOrder order) {
        goodsContainer.removeAllViews();
        // A null goods list leaves the container empty. Otherwise each goods item gets a row
        // showing its first photo, or none.
        if (order.getGoods() == null) return;
        for (AutoGoods goods : order.getGoods()) {
            View row = addGoodsRow(goods.getGoodsPhotos() == null || goods.getGoodsPhotos().isEmpty() ? null : goods.getGoodsPhotos().get(0),
                    goods.getGoodsName(), goods.getTotalCost(), goods.getGoodsCount());
            // Taps on the picture go to the image's own listener, and taps on the rest of the row
            // go to the row listener.
            row.setOnClickListener(OrderGoodsClickListener.create(this, order, goods));
            row.findViewById(R.id.iv_goods).setOnClickListener(GoodsClickListener.create(this, goods));
        }
    }

    @Override
    public void showOrder(Order order) {
        goodsContainer.removeAllViews();
        if (order.getGoods() == null) return;
        for (OrderGoods goods : order.getGoods()) {
            addGoodsRow(goods.getGoodsPhoto(), goods.getGoodsName(), goods.getPrice(), goods.getGoodsCount());
        }
    }

    private View addGoodsRow(String photo, String name, float price, int count) {
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply. The row is added at the end, once it is filled.
        View row = LayoutInflater.from(this).inflate(R.layout.item_order_goods, goodsContainer, false);
        ((LoadingImageView) row.findViewById(R.id.iv_goods)).loadImage(photo);
        ((TextView) row.findViewById(R.id.tv_goods)).setText(name);
        // The price uses the same fen split as the total, with the yuan and penny strings joined;
        // for example, 5.25 gives 525 fen, shown as 5 and 25.
        int fen = Math.round(price * 100);
        int yuan = fen / 100;
        ((TextView) row.findViewById(R.id.tv_price)).setText(getString(R.string.format_yuan, yuan) + getString(R.string.format_penny, fen - yuan * 100));
        ((TextView) row.findViewById(R.id.tv_count)).setText(getString(R.string.format_count_mark, count));
        goodsContainer.addView(row);
        // Returned so that showAutoOrder can attach listeners to the row.
        return row;
    }

    @Override
    public void hideLoading() {
        hideLoadingToast();
    }

    @Override
    public void showDeleteResult(BaseOrder order) {
        showBaseOrder(order);
    }

    @Override
    public void showCancelResult(BaseOrder order) {
        showBaseOrder(order);
    }

    void openPhotoViewer(AutoGoods goods, View view) {
        // Goods without photos open nothing.
        if (goods.getGoodsPhotos() == null || goods.getGoodsPhotos().isEmpty()) return;
        Intent intent = new Intent(this, ImageViewActivity.class);
        // The photos are copied into a new ArrayList so they go into the intent as one
        // serializable list, shown from the first photo.
        intent.putExtra("photo_uri", new ArrayList<>(goods.getGoodsPhotos()));
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    void openAutoDetail(AutoOrder order, AutoGoods goods, View view) {
        Intent intent = new Intent(this, AutoDetailActivity.class);
        intent.putExtra("extra_auto_order", order);
        // The position is the first index of an equal goods item in the order's list, or -1 if
        // none matches.
        intent.putExtra("extra_position", order.getGoods().indexOf(goods));
        startActivity(intent);
    }

    @OnClick(R.id.btn_action)
    void orderAction() {
        presenter.onOrderAction();
    }

    @OnClick(R.id.btn_cancel)
    void cancelOrder() {
        presenter.saveOrder();
    }

    @OnClick(R.id.btn_set_price)
    void setPrice() {
        Intent intent = new Intent(this, AutoCreationActivity.class);
        // The presenter packs its current order into a NetOrder for the price screen, which
        // returns an updated one to onActivityResult.
        intent.putExtra("extra_auto_order", presenter.toNetOrder());
        startActivityForResult(intent, AUTO_CREATION_REQUEST);
    }

    @OnClick(R.id.ib_call)
    void callBuyer() {
        presenter.dialReceiptPhone();
    }

    @OnClick(R.id.ib_msg)
    void contactBuyer() {
        presenter.contactUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the set-price screen is used; its auto order is handed to
        // the presenter.
        if (requestCode == AUTO_CREATION_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.setAutoOrder(((NetOrder) data.getSerializableExtra("extra_auto_order")).getAutoOrder());
        }
    }
}
