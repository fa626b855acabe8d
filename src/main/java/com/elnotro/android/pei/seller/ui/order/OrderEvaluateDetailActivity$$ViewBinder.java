/*
 * Connects the view fields of OrderEvaluateDetailActivity to their views in the inflated layout,
 * and clears them again on unbind. bind looks up each required view by ID, casts it to the field's
 * type and assigns it in a fixed order; unbind sets the same fields back to null. No click
 * handlers are connected here.
 */
package com.elnotro.android.pei.seller.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;

public class OrderEvaluateDetailActivity$$ViewBinder<T extends OrderEvaluateDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID or a wrong view type raises an error naming the quoted field, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.lv_evaluate, "field 'lvEvaluate'");
    target.lvEvaluate = finder.castView(view, R.id.lv_evaluate, "field 'lvEvaluate'");
    // Several IDs differ from their field names: rb_express_rating goes to rbLogistics,
    // rb_service_rating to rbAttitude, tv_evaluate to tvEvaluateContent and rv_evaluate_pic to
    // rvRatingPic. Keep these pairs in step when either side changes.
    view = finder.findRequiredView(source, R.id.rb_express_rating, "field 'rbLogistics'");
    target.rbLogistics = finder.castView(view, R.id.rb_express_rating, "field 'rbLogistics'");
    view = finder.findRequiredView(source, R.id.rb_quality_rating, "field 'rbQuality'");
    target.rbQuality = finder.castView(view, R.id.rb_quality_rating, "field 'rbQuality'");
    view = finder.findRequiredView(source, R.id.rb_service_rating, "field 'rbAttitude'");
    target.rbAttitude = finder.castView(view, R.id.rb_service_rating, "field 'rbAttitude'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluateContent'");
    target.tvEvaluateContent = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'");
    target.tvEvaluateDate = finder.castView(view, R.id.tv_evaluate_date, "field 'tvEvaluateDate'");
    view = finder.findRequiredView(source, R.id.iv_evaluate_avatar, "field 'ivEvaluateAvatar'");
    target.ivEvaluateAvatar = finder.castView(view, R.id.iv_evaluate_avatar, "field 'ivEvaluateAvatar'");
    view = finder.findRequiredView(source, R.id.rv_evaluate_pic, "field 'rvRatingPic'");
    target.rvRatingPic = finder.castView(view, R.id.rv_evaluate_pic, "field 'rvRatingPic'");
  }

  @Override
  public void unbind(T target) {
    target.errorView = null;
    target.lvEvaluate = null;
    target.rbLogistics = null;
    target.rbQuality = null;
    target.rbAttitude = null;
    target.tvEvaluateContent = null;
    target.tvNickName = null;
    target.tvEvaluateDate = null;
    target.ivEvaluateAvatar = null;
    target.rvRatingPic = null;
  }
}
