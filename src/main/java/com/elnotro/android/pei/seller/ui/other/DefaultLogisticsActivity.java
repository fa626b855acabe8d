/*
 * Lists logistics companies for the user of a passed-in order and lets the user pick one.
 * onCreateView reads the NetOrder from extra_base_order and sets up a vertical RecyclerView with
 * dividers and a DefaultLogisticsAdapter. It then asks the presenter to load companies for the
 * order's user name. The DefaultLogisticsView methods switch the screen between the loading,
 * error, empty and list states. onCompanySelected closes the screen and passes the choice to the
 * presenter.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.util.DividerItemDecoration;
import com.elnotro.android.pei.model.Company;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.NetOrder;
import com.elnotro.android.pei.seller.ui.other.presenter.DefaultLogisticsPresenter;
import com.elnotro.android.pei.seller.ui.other.adapter.DefaultLogisticsAdapter;
import com.elnotro.android.pei.seller.ui.other.view.DefaultLogisticsView;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.LoadingView;
import com.elnotro.android.pei.views.NoContentView;

import java.util.List;

/**
 * 查询默认物流信息页
 */
public class DefaultLogisticsActivity extends PresenterActivity<DefaultLogisticsPresenter>
    implements DefaultLogisticsView {

    @Bind(R.id.no_content)
    NoContentView noContentView;

    @Bind(R.id.error_view)
    ErrorView errorView;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Bind(R.id.rv_default_logistics)
    RecyclerView rvDefaultLogistics;

    DefaultLogisticsAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The order extra is required, because its user name is read below without a null check.
        NetOrder netOrder = (NetOrder) getIntent().getSerializableExtra("extra_base_order");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // setHasFixedSize lets RecyclerView skip measuring itself again when the adapter's
        // contents change.
        rvDefaultLogistics.setHasFixedSize(true);
        rvDefaultLogistics.addItemDecoration(new DividerItemDecoration(this));
        rvDefaultLogistics.setLayoutManager(layoutManager);
        adapter = new DefaultLogisticsAdapter(this);
        rvDefaultLogistics.setAdapter(adapter);

        presenter.loadCompanies(this, netOrder.getUserName());
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_default_logistics;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.select_logistics);
    }

    /**
     * Finishing runs before presenter.selectCompany, so the selection is handled while the
     * activity is already finishing. The ActivityTransitions pullInLeftTransition is then applied
     * to this activity.
     */
    @Override
    public void onCompanySelected(Company company) {
        DefaultLogisticsActivity.super.finish();
        presenter.selectCompany(company);
        ActivityTransitions navigator = new ActivityTransitions();
        // The closing transition is applied once the screen is finishing.
        navigator.pullInLeftTransition(this);
    }


    @Override
    public void showCompanies(List<Company> companyList) {
        adapter.setCompanies(companyList);
    }

    /**
     * Chooses between the empty and list states once the adapter has its data. With zero items,
     * the no-content view is shown. Otherwise the no-content view is hidden and the list is
     * redrawn. It leaves the loading and error views as they are.
     */
    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showEmpty();
        } else {
            noContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(){
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
    }


    /**
     * Called from showContent when the adapter has no items. It hides the loading and error views
     * so that only the no-content view is visible.
     */
    public void showEmpty(){
        noContentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

}
