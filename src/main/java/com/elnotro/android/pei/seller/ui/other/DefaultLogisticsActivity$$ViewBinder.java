/*
 * Binds the four views of DefaultLogisticsActivity: the no-content, error and loading state views
 * and the rv_default_logistics RecyclerView. Each is looked up as a required view in the source
 * and cast to its field type. unbind sets all four back to null, so the activity's state methods
 * cannot be used after unbinding.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

public class DefaultLogisticsActivity$$ViewBinder<T extends DefaultLogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each description string names the field, so if the layout lacks one of these ids,
        // ButterKnife's failure message says which field could not be bound.
        target.noContentView = (NoContentView) finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'noContentView'"), R.id.no_content, "field 'noContentView'");
        target.errorView = (ErrorView) finder.castView((View) finder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'");
        target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'");
        target.rvDefaultLogistics = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_default_logistics, "field 'rvDefaultLogistics'"), R.id.rv_default_logistics, "field 'rvDefaultLogistics'");
    }

    @Override
    public void unbind(T target) {
        target.noContentView = null;
        target.errorView = null;
        target.loadingView = null;
        target.rvDefaultLogistics = null;
    }
}
