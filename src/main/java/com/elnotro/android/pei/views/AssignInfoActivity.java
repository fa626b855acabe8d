/*
 * Shows an assignment application record and its review progress. onCreateView binds the views,
 * sets the launch tokens as the presenter's id and loads the first record; bindAssignInfo fills
 * the contact, introducer, store, company and picture rows, then turns the status into selected
 * step indicators, a hidden indicator row or a rejection panel. While the activity is resumed it
 * observes IntValueHolder events from the EventBus, and onRefreshEvent reloads the record. A
 * re-apply button reopens the application flow in the buyer or seller app.
 */
package com.elnotro.android.pei.views;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AssignInfoActivity extends BaseActivity {
    /**
     * Step indicator ids in order; seq3 is hidden for assign type 0.
     */
    private static final int[] sequenceIds = new int[]{R.id.seq1, R.id.seq2, R.id.seq3, R.id.seq_end};

    TextView contactNameText;
    TextView contactPhoneText;
    TextView contactEmailText;
    TextView typeText;
    TextView introducerText;
    TextView storeNameText;
    TextView ownerNameText;
    TextView ownerIdText;
    TextView storePhoneText;
    TextView storeTypeText;
    TextView scopeText;
    TextView companyNameText;
    TextView licenseNoText;
    TextView companyPhoneText;
    TextView companyAreaText;
    LoadingImageView idPicView;
    LoadingImageView licensePicView;
    LoadingImageView codePicView;
    View idPicLayout;
    View licensePicLayout;
    View codePicLayout;
    View storeLayout;
    Button reApplyButton;
    List<View> stepViews = new ArrayList<>();
    String assignTokens;
    ErrorView errorView;
    /**
     * Stream taken from the EventBus in onResume and handed back to it in onPause.
     */
    private Observable<IntValueHolder> infoSubscription;
    @Inject
    com.elnotro.android.pei.usecase.AssignPresenter assignRepository;


    private void loadAssignInfo() {
        showLoadingToast(getString(R.string.loading_message), false);
        // The loading toast is hidden in onCompleted; server errors show their own message and
        // other failures the generic network text, and both reveal the error view, whose retry
        // button posts an IntValueHolder that this activity observes while resumed.
        assignRepository.getFirstAssignInfo(new ErrorHandlingSubscriber() {
            @Override
            public void onServerError(ServerException error) {
                showErrorToast(error.getMessage());
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object info) {
                // The emitted value is cast to AssignInfo, so the presenter must deliver that
                // type.
                showInfo((AssignInfo) info);
            }

            public void showInfo(AssignInfo info) {
                bindAssignInfo(info);
            }

            @Override
            public void onCompleted() {
                hideLoadingToast();
            }

            @Override
            public void onInternalError(Throwable e) {
                showErrorToast(getString(R.string.network_error));
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reload entry point for refresh events; the carried value is not read.
     */
    void onRefreshEvent(IntValueHolder intValue) {
        loadAssignInfo();
    }

    /**
     * Each call rebuilds stepViews, so a reload shows the same indicator count.
     */
    private void bindAssignInfo(AssignInfo info) {
        errorView.setVisibility(View.GONE);
        contactNameText.setText(info.getContactName());
        contactPhoneText.setText(info.getContactPhone());
        contactEmailText.setText(info.getContactEmail());
        // With no introducer id a fixed placeholder is shown; otherwise the true name is used,
        // with the user name as the fallback when it is null or empty.
        if (info.getIntroducerId() == null) {
            introducerText.setText("\u65e0");
        } else if (TextUtils.isEmpty(info.getIntroducerTrueName())) {
            introducerText.setText(info.getIntroducerUserName());
        } else {
            introducerText.setText(info.getIntroducerTrueName());
        }

        boolean storeVisible = true;
        String type = "";
        // Type 0 shows the repair label and hides the store block; 1 and 2 keep the block; any
        // other value leaves the type text empty with the block shown.
        switch (info.getAssignType()) {
            case 0:
                type = getString(R.string.assign_type_repair);
                storeVisible = false;
                break;
            case 1:
                type = getString(R.string.assign_type_seller);
                break;
            case 2:
                type = getString(R.string.assign_type_productor);
        }

        typeText.setText(type);
        if (storeVisible) {
            storeNameText.setText(info.getStoreName());
            ownerNameText.setText(info.getOwnerName());
            ownerIdText.setText(info.getIdNo());
            storePhoneText.setText(info.getOwnerPhone());
            storeTypeText.setText(info.getStoreType());
            scopeText.setText(info.getScopeName());
        } else {
            storeLayout.setVisibility(View.GONE);
        }

        companyNameText.setText(info.getCompanyName());
        companyPhoneText.setText(info.getCompanyPhone());
        companyAreaText.setText(info.getArea());
        licenseNoText.setText(info.getLicenseNo());
        // Each picture loads when its address is set; otherwise its whole row is hidden.
        if (info.getIdPic() != null) {
            idPicView.loadImage(info.getIdPic());
        } else {
            idPicLayout.setVisibility(View.GONE);
        }

        if (info.getLicensePic() != null) {
            licensePicView.loadImage(info.getLicensePic());
        } else {
            licensePicLayout.setVisibility(View.GONE);
        }

        if (info.getCodePic() != null) {
            codePicView.loadImage(info.getCodePic());
        } else {
            codePicLayout.setVisibility(View.GONE);
        }

        stepViews.clear();
        int[] ids = sequenceIds;
        int count = ids.length;

        for (int index = 0; index < count; ++index) {
            int stepProgress = ids[index];
            // Repair applications drop seq3, so they get three indicators instead of four, and the
            // last index label below shows that count.
            if (info.getAssignType().intValue() == 0 && stepProgress == R.id.seq3) {
                this.findViewById(stepProgress).setVisibility(View.GONE);
            } else {
                this.stepViews.add(this.findViewById(stepProgress));
            }
        }

        ((TextView) this.findViewById(R.id.last_index)).setText(String.valueOf(this.stepViews.size()));
        int stepProgress1;
        // Maps the server status to a progress value: 0 to 3 select that many indicators, 4 hides
        // the indicator row, and 5 and 6 replace it with a rejection panel giving the company or
        // store reason. E.g. status 3 gives 3 and selects indicators 0 to 2; status 5, 8 or 9
        // gives 4; status 7 or any unknown value gives 0 and selects none.
        switch (info.getStatus()) {
            case 1:
                stepProgress1 = 2;
                break;
            case 2:
                stepProgress1 = 5;
                break;
            case 3:
                stepProgress1 = 3;
                break;
            case 4:
                stepProgress1 = 6;
                break;
            case 5:
                stepProgress1 = 4;
                break;
            case 6:
                stepProgress1 = 1;
                break;
            case 7:
            default:
                stepProgress1 = 0;
                break;
            case 8:
                stepProgress1 = 4;
                break;
            case 9:
                stepProgress1 = 4;
        }

        if (stepProgress1 == 4) {
            this.findViewById(R.id.layout_index).setVisibility(View.GONE);
        } else if (stepProgress1 == 5) {
            this.findViewById(R.id.layout_index).setVisibility(View.GONE);
            ((TextView) this.findViewById(R.id.layout_reject_info)).setText(this.getString(R.string.assign_reject));
            ((TextView) this.findViewById(R.id.layout_reject_detail)).setText(this.getString(R.string.assign_status_company_reject));
            this.findViewById(R.id.layout_reject_index).setVisibility(View.VISIBLE);
        } else if (stepProgress1 == 6) {
            this.findViewById(R.id.layout_index).setVisibility(View.GONE);
            ((TextView) this.findViewById(R.id.layout_reject_info)).setText(this.getString(R.string.assign_reject));
            ((TextView) this.findViewById(R.id.layout_reject_detail)).setText(this.getString(R.string.assign_status_store_reject));
            this.findViewById(R.id.layout_reject_index).setVisibility(View.VISIBLE);
        } else {
            // Selects indices 0 to progress - 1; the largest value reaching here is 3, which fits
            // even the three-indicator repair case.
            for (int step = 0; step < stepProgress1; ++step) {
                this.stepViews.get(step).setSelected(step < stepProgress1);
            }
        }
    }

    private void bindViews() {
        contactNameText = (TextView) findViewById(R.id.tv_contact_name);
        contactPhoneText = (TextView) findViewById(R.id.tv_contact_phone);
        contactEmailText = (TextView) findViewById(R.id.tv_contact_email);
        typeText = (TextView) findViewById(R.id.tv_type);
        introducerText = (TextView) findViewById(R.id.tv_introduce_person);
        storeNameText = (TextView) findViewById(R.id.tv_store_name);
        ownerNameText = (TextView) findViewById(R.id.tv_owner_name);
        ownerIdText = (TextView) findViewById(R.id.tv_owner_id);
        storePhoneText = (TextView) findViewById(R.id.tv_store_phone);
        storeTypeText = (TextView) findViewById(R.id.tv_store_type);
        scopeText = (TextView) findViewById(R.id.tv_scope);
        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        licenseNoText = (TextView) findViewById(R.id.tv_license_no);
        companyPhoneText = (TextView) findViewById(R.id.tv_company_phone);
        companyAreaText = (TextView) findViewById(R.id.tv_company_area);
        idPicView = (LoadingImageView) findViewById(R.id.iv_id_pic);
        licensePicView = (LoadingImageView) findViewById(R.id.iv_license_pic);
        codePicView = (LoadingImageView) findViewById(R.id.iv_code_pic);
        idPicLayout = findViewById(R.id.layout_id_pic);
        licensePicLayout = findViewById(R.id.layout_license_pic);
        codePicLayout = findViewById(R.id.layout_code_pic);
        storeLayout = findViewById(R.id.layout_store);
        reApplyButton = (Button) findViewById(R.id.btn_re_apply);
        reApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // user role 1 applies through the buyer app, others through the seller app
                if (BaseApplication.getInstance().getUserRole() == 1) {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer", "com.elnotro.android.pei.buyer.ui.other.BuyerAssignActivity"));
                } else {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.seller", "com.elnotro.android.pei.seller.ui.other.SellerAssignActivity"));
                }

                // The tokens read in onCreateView go to the other app under the same assign_tokens
                // key that AssignActivity reads.
                intent.putExtra("assign_tokens", assignTokens);
                startActivity(intent);
            }
        });
        errorView = (ErrorView) findViewById(R.id.error_view);
    }

    @Override
    protected String getActivityName() {
        return this.getString(R.string.activity_assign_info);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_assign_info;
    }

    @Override
    protected void onCreateView(Bundle savedState) {
        // Views are bound before the first load because the subscriber callbacks write into them.
        bindViews();
        assignTokens = getIntent().getStringExtra("assign_tokens");
        // The id is set on the presenter before loadAssignInfo asks it for the first record.
        assignRepository.setAssignId(assignTokens);
        loadAssignInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Gives back the stream taken in onResume, so refresh events reach this screen only while
        // it is resumed.
        EventBus.getInstance().unregisterClass(IntValueHolder.class, infoSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new stream is taken on each resume, and its events go to AssignInfoEventAction built
        // with this activity.
        infoSubscription = EventBus.getInstance().observeClass(IntValueHolder.class);
        infoSubscription.subscribe(AssignInfoEventAction.create(this));
    }
}
