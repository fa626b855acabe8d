/*
 * Displays a single evaluation of an order: the reviewer's name and avatar, three star ratings,
 * optional text, a timestamp and an optional horizontal strip of photos. onCreateView reads the
 * order ID from the intent, prepares the photo list's layout manager and attaches the presenter
 * with that ID. The presenter then calls showEvaluate with the data, or showError. showEvaluate
 * shows or hides the optional parts depending on whether they are null.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderEvaluateDetailPresenter;
import com.elnotro.android.pei.seller.ui.order.adapter.EvaluatePicAdapter;
import com.elnotro.android.pei.seller.ui.order.view.OrderEvaluateDetailView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.LoadingView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderEvaluateDetailActivity extends PresenterActivity<OrderEvaluateDetailPresenter> implements OrderEvaluateDetailView {

    @Bind(R.id.error_view)
    ErrorView errorView;

    @Bind(R.id.lv_evaluate)
    LoadingView lvEvaluate;

    @Bind(R.id.rb_express_rating)
    RatingBar rbLogistics;

    @Bind(R.id.rb_quality_rating)
    RatingBar rbQuality;

    @Bind(R.id.rb_service_rating)
    RatingBar rbAttitude;

    @Bind(R.id.tv_evaluate)
    TextView tvEvaluateContent;

    @Bind(R.id.tv_nick_name)
    TextView tvNickName;

    @Bind(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;

    @Bind(R.id.iv_evaluate_avatar)
    LoadingImageView ivEvaluateAvatar;

    @Bind(R.id.rv_evaluate_pic)
    RecyclerView rvRatingPic;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Defaults to 0 when the extra is missing, and that value is still passed on to the
        // presenter.
        long orderId = getIntent().getLongExtra("extra_order_id",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos scroll sideways in one row. The layout manager is set before the presenter
        // attaches, because showEvaluate may install the adapter later.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRatingPic.setLayoutManager(linearLayoutManager);
        presenter.attachView(this, orderId);
    }

    @Override
    public void showEvaluate(Evaluate evaluate) {

        // Falls back to the user name only when the nickname is null; an empty nickname is still
        // shown as is.
        if(evaluate.getNickName() != null){
            tvNickName.setText(evaluate.getNickName());
        }else {
            tvNickName.setText(evaluate.getUserName());
        }
        rbAttitude.setRating(evaluate.getAttitudevalue());
        rbLogistics.setRating(evaluate.getLogisticsvalue());
        rbQuality.setRating(evaluate.getQualityvalue());

        // Null content hides the text view entirely. Empty content keeps it visible but blank.
        if(evaluate.getEvaluatecontent() != null) {
            tvEvaluateContent.setVisibility(View.VISIBLE);
            tvEvaluateContent.setText(evaluate.getEvaluatecontent());
        }else {
            tvEvaluateContent.setVisibility(View.GONE);
        }
        Date date = evaluate.getEvaluateDate();
        // The pattern gives a four-digit year, two-digit month and day, and a 24-hour hour and
        // minute. It uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dString = sdf.format(date);
        tvEvaluateDate.setText(dString);
        ivEvaluateAvatar.loadImage(evaluate.getAvatar());
        // A null photo list hides the strip. A non-null list, even an empty one, gets a fresh
        // adapter and makes the strip visible.
        if (evaluate.getEvaluatePhotos() != null) {
            EvaluatePicAdapter adapter = new EvaluatePicAdapter(this);
            adapter.setPhotos(evaluate.getEvaluatePhotos());
            rvRatingPic.setAdapter(adapter);
            rvRatingPic.setVisibility(View.VISIBLE);
        }else {
            rvRatingPic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent daggerActivityComponent) {
        daggerActivityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_evaluate_detail;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.show_rating);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
