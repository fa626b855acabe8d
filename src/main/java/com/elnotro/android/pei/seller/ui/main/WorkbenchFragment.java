/*
 * Shows workbench records in a pull-to-refresh list, with two toggle buttons that switch between
 * an answered list and a not-answered list. Each button restyles both buttons, then asks the
 * WorkbenchPresenter to reload records or history. The presenter drives the screen back through
 * the WorkbenchView callbacks: showRecords, notifyDataChanged, load-more enabling, finishing and
 * error, and spinner visibility. onCreateView builds the layout manager and adapter before
 * attaching to the presenter, so those callbacks find the list ready. Opening a chat is gated on
 * ChatHelper's login state, and the injected popup is shown instead when the user is not logged
 * in.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.model.WorkbenchRecord;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.adapter.WorkbenchRecordAdapter;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter;
import com.elnotro.android.pei.seller.ui.main.view.WorkbenchView;
import com.elnotro.android.pei.util.DividerItemDecoration;
import com.elnotro.android.pei.views.AvatarPickerPopup;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.List;

import javax.inject.Inject;

public class WorkbenchFragment extends PresenterFragment<WorkbenchPresenter>
        implements WorkbenchView {

    @Bind(R.id.workbench_state_one)
    Button btnAnswered;

    @Bind(R.id.workbench_state_two)
    Button btnNoAnswered;

    @Bind(R.id.rv_workbench_record)
    PullRefreshRecycleView rvWorkbenches;

    @Bind(R.id.loading_spinner)
    View loadingView;


    /**
     * Injected by WorkbenchFragmentInjector. It is shown in place of opening a chat when
     * ChatHelper reports no login.
     */
    @Inject
    AvatarPickerPopup loginDialog;

    /**
     * Created in onCreateView. It is null before then, so showRecords called earlier would throw
     * NullPointerException.
     */
    private WorkbenchRecordAdapter adapter;


    @Override
    protected String getFragmentName() {
        return getString(R.string.title_chat);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_home_workbench;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // init rvWorkbenches layout
        LinearLayoutManager friendsManager = new LinearLayoutManager(getActivity());
        // Vertical orientation gives a single top-to-bottom list of records.
        friendsManager.setOrientation(OrientationHelper.VERTICAL);
        rvWorkbenches.setHasFixedSize(true);
        rvWorkbenches.addItemDecoration(new DividerItemDecoration(getActivity()));
        rvWorkbenches.setLayoutManager(friendsManager);

        // init record adapter
        adapter = new WorkbenchRecordAdapter(getActivity());
        rvWorkbenches.setAdapter(adapter);

        // Attaching last means any callback the presenter makes right away already has the adapter
        // and layout manager in place.
        presenter.attachView(this);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void stopRefreshing() {
        rvWorkbenches.stopRefreshing();
    }

    @Override
    public void showRecords(List<WorkbenchRecord> records) {
        adapter.setRecords(records);
    }

    @Override
    public void notifyDataChanged(boolean scrollToTop) {
        // The scroll runs after the notify, so position 0 refers to the refreshed data. When
        // scrollToTop is false, the current scroll position is left as is.
        rvWorkbenches.notifyDataChanged();
        if (scrollToTop)
            rvWorkbenches.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void enableLoadMore ( ) {
        rvWorkbenches.enableLoadMore();
    }

    @Override
    public void finishLoading(boolean success) {
        rvWorkbenches.finishLoading(success);
    }

    @Override
    public void showErrorView() {
        rvWorkbenches.showError();
    }

    @Override
    public void disableLoadMore() {
        rvWorkbenches.disableLoadMore();
    }

    @Override
    public void openChat(String userId) {
        // When logged out, only the popup is shown and the userId is dropped, so the caller must
        // retry after login.
        if (!ChatHelper.getInstance().isLoggedIn()) {
            loginDialog.show();
        } else {
            // The target user is passed under the "extra_user_id" key, the same key used by
            // openActiveCallChat and toServiceFragment.
            startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("extra_user_id", userId));
        }
    }

    @Override
    public void openActiveCallChat(String userId) {
        if (!ChatHelper.getInstance().isLoggedIn()) {
            loginDialog.show();
        } else {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("extra_user_id", userId);
            // These two flags, unlike openChat, mark the chat as an outgoing active call rather
            // than an incoming one.
            intent.putExtra("isComingCall", false);
            intent.putExtra("isActiveCall", true);
            startActivity(intent);
        }
    }

    @OnClick(R.id.consult_service)
    public void toServiceFragment() {
      // Opens chat with the fixed "info_center" id and skips the login check used by openChat and
      // openActiveCallChat.
      startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("extra_user_id", "info_center"));
    }

    @OnClick(R.id.workbench_state_one)
    public void changeToAnswered() {
        // The chosen button gets the "state" background with white text, and the other gets the
        // "unclick" background with the second colour. changeToNotAnswered applies the exact
        // mirror of this.
        btnAnswered.setBackground(getResources().getDrawable(R.drawable.bg_unassign_left_state));
        btnAnswered.setTextColor(Color.parseColor("#ffffffff"));
        btnNoAnswered.setBackground(getResources().getDrawable(R.drawable.bg_unassign_right_unclick));
        btnNoAnswered.setTextColor(Color.parseColor("#ffff8800"));
        // Styling and reloading run on every click, even when this tab is already selected, so
        // each tap triggers a fresh reload.
        presenter.reloadRecords();
    }

    @OnClick(R.id.workbench_state_two)
    public void changeToNotAnswered() {
        btnAnswered.setBackground(getResources().getDrawable(R.drawable.bg_unassign_left_unclick));
        btnAnswered.setTextColor(Color.parseColor("#ffff8800"));
        btnNoAnswered.setBackground(getResources().getDrawable(R.drawable.bg_unassign_right_state));
        btnNoAnswered.setTextColor(Color.parseColor("#ffffffff"));
        // The not-answered tab loads through reloadHistory rather than reloadRecords. Both
        // requests share the same adapter and list.
        presenter.reloadHistory();
    }

    @Override
    public void hideSpinner() {
        // GONE removes the spinner from layout as well as hiding it, and showSpinner restores it
        // with VISIBLE.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showSpinner() {
        loadingView.setVisibility(View.VISIBLE);
    }
}
