/*
 * Collects a referee name and returns it to the activity that started this one. save rejects empty
 * input with an error and otherwise asks the presenter to verify the account. clear, from
 * TextValueView, puts the entered text in the result under "extra_recommder_name", sets RESULT_OK
 * and finishes. QcodeActivity reads that key in its onActivityResult.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.other.view.TextValueView;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountCheckPresenter;
import com.elnotro.android.pei.util.ActivityTransitions;
import com.elnotro.android.pei.views.FloatLabelEditText;

public class RecommenderNameActivity extends PresenterActivity<AccountCheckPresenter> implements TextValueView {


    @Bind(R.id.et_recommder_name)
    FloatLabelEditText etRecommderName;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getText() {
        // Not trimmed, so a name of only spaces does not count as empty in save.
        return etRecommderName.getText().toString();
    }

    @Override
    public void clear() {
        // Ends this screen and sends the current text back to the caller with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("extra_recommder_name", getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityTransitions().pullInLeftTransition(RecommenderNameActivity.this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_qr_code_topic);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommender_name;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Attached after the base onCreateView, before any save click can reach verifyAccount.
        presenter.attachView(this);
    }

    @OnClick(2131558625)
    protected void save() {
        // An empty string, or a null text, shows the please_input_referee error on the inner edit
        // text and stops there.
        if (TextUtils.isEmpty(getText()))
            etRecommderName.getEditText().setError(getString(R.string.please_input_referee));
        else
            presenter.verifyAccount();
    }

}
