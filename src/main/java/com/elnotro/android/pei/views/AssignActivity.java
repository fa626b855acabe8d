/*
 * Runs a multi-step application wizard in a pager the user cannot swipe: an agreement page, an
 * introducer page, an info page, an extra store page for user role 2, then a completion page.
 * onCreateView builds the step indicators and hands the launch tokens to the injected presenter,
 * which can answer through the AssignView callbacks. showAssignInfo builds the pages, and the next
 * and previous calls move the pager by one. For either role the indicator list and the page list
 * have the same length, so indicator i tracks page i. Pause, resume and destroy are forwarded to
 * the presenter.
 */
package com.elnotro.android.pei.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.views.view.AssignView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssignActivity extends BaseActivity implements ViewPager.OnPageChangeListener,AssignView {
    /**
     * Step indicator ids in page order; seq4 is hidden unless the role is 2, which matches the
     * store page that only role 2 gets.
     */
    private static final int[] sequenceIds = new int[]{R.id.seq1, R.id.seq2, R.id.seq3, R.id.seq4, R.id.seq_end};
    Integer lastIndex;
    List<View> stepViews = new ArrayList<>();
    List<View> pages = new ArrayList<>();
    /**
     * Swiping stays off because setScrollable is never called here, so pages change only through
     * goToNextPage and goToPreviousPage.
     */
    CustomViewPager viewPager;
    @Inject
    AssignPresenter assignPresenter;
    @Inject
    UserRepository repository;
    @Inject
    AddressDialog userInfoPresenter;
    @Inject
    PhotoPickerPopup pageNavigator;
    @Inject
    ScopeSelectDialog agreementHelper;
    @Inject
    StoreTypePopup sessionManager;
    protected ErrorView errorView;
    private VoiceCallControls infoPage;
    private VoiceCallOverlay introducePage;

    private View createAgreementPage() {
        View agreementPage = LayoutInflater.from(this).inflate(R.layout.layout_assign_agreement, viewPager, false);
        WebView webView = (WebView) agreementPage.findViewById(R.id.wb_agreement);
        // The agreement text is a remote page under ServerClient.serverUrl, shown with a default
        // font size of 13.
        webView.loadUrl(ServerClient.serverUrl + "/app/open/apply_agreement.htm");
        webView.getSettings().setDefaultFontSize(13);
        agreementPage.findViewById(R.id.btn_next).setOnClickListener(AssignViewClickListener.create(this));
        return agreementPage;
    }

    void onCloseClicked(View closeButton) {
        finish();
    }

    void dismissAndFinish(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    private View createCompletePage() {
        View completeView = LayoutInflater.from(this).inflate(R.layout.layout_assign_complete, viewPager, false);
        completeView.findViewById(R.id.btn_back).setOnClickListener(AssignViewClickDelegate.create(this));
        return completeView;
    }

    final void onNextClicked(View button) {
        goToNextPage();
    }

    @Override
    public void showAssignInfo(AssignInfo initialAssignInfo, List<IntroducePerson> introduceInfo) {
        // Clearing first lets a repeated call rebuild the whole page list instead of appending a
        // second set.
        pages.clear();
        pages.add(createAgreementPage());
        introducePage = (new VoiceCallOverlay(this, this)).setup(initialAssignInfo, introduceInfo);
        pages.add(introducePage);
        infoPage = (new VoiceCallControls(this, this)).setup(initialAssignInfo);
        // The info page becomes the photo picker's callback, and onActivityResult forwards results
        // to that same picker.
        pageNavigator.setCallback(infoPage);
        pages.add(infoPage);
        // user role 2 fills in an extra store page
        if (BaseApplication.getInstance().getUserRole() == 2) {
            pages.add((new AssignStoreView(this, this)).fillInfo(initialAssignInfo));
        }

        // The completion page is always last, so its index is stepViews.size() - 1, which
        // onBackPressed treats as finished; e.g. role 2 has 5 pages, so that index is 4.
        pages.add(createCompletePage());
        viewPager.setAdapter(new ViewPagerAdapter(this.pages));
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void bindInfoPage(String id) {
        infoPage.setAssignId(id);
    }

    public void goToPreviousPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public void goToNextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getActivityName() {
        return this.getString(R.string.activity_assign);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_assign;
    }

    @Override
    protected void navigationClicked() {
        this.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        pageNavigator.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An open photo picker is closed first, so back never leaves the wizard while the picker
        // is showing.
        if (this.pageNavigator.isShowing()) {
            this.pageNavigator.hide();
        } else {
            // Leaving from any page but the last asks for confirmation; e.g. for a role other than
            // 2 there are four steps, so only index 3 exits directly.
            if (this.viewPager.getCurrentItem() != this.stepViews.size() - 1) {
                this.showAlertDialog(this.getString(R.string.assign_un_complete), this.getString(R.string.content_assign_uncomplete), AssignDialogClickListener.create(this));
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    protected void onCreateView(Bundle savedState) {
        String signTokens = this.getIntent().getStringExtra("assign_tokens");
        int[] ids = sequenceIds;
        int count = ids.length;

        // Collects indicators in order, skipping seq4 for roles other than 2; e.g. role 1 gets
        // seq1, seq2, seq3 and seq_end, and the last index label shows 4.
        for (int index = 0; index < count; ++index) {
            int sequence = ids[index];
            if (BaseApplication.getInstance().getUserRole() != 2 && sequence == R.id.seq4) {
                this.findViewById(sequence).setVisibility(View.GONE);
            } else {
                this.stepViews.add(this.findViewById(sequence));
            }
        }

        ((TextView) this.findViewById(R.id.last_index)).setText("" + this.stepViews.size());
        // The pager and error view are looked up before the presenter is attached, because
        // showAssignInfo and showErrorView write into them.
        this.viewPager = (CustomViewPager) this.findViewById(R.id.view_pager);
        this.errorView = (ErrorView) this.findViewById(R.id.error_view);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setPageTransformer(true, new com.pager.transforms.effects.PageEffectTransformer());
        this.viewPager.setScrollDurationFactor(3.0D);
        // Marks the first step before any page event arrives; seq1 is always kept, so index 0
        // exists.
        this.stepViews.get(0).setSelected(true);
        this.assignPresenter.attachView(this, signTokens);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected dialog and the presenter after the base class has torn down.
        this.userInfoPresenter.release();
        this.assignPresenter.destroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Selects every indicator up to and including the shown page and clears the rest; e.g.
        // page 2 selects 0, 1 and 2.
        for (int i = 0; i < this.stepViews.size(); ++i) {
            this.stepViews.get(i).setSelected(i <= pageIndex);
        }

    }

    @Override
    protected void onPause() {
        this.assignPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.assignPresenter.resume();
        super.onResume();
    }
}
