/*
 * Shows the outcome of a recommendation upload: the extra_desc and extra_success extras set by
 * RecommendAddActivity pick the hint text and a success or error icon, and the back button closes
 * the screen.
 */
package com.elnotro.android.pei.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;

public class RecommendResultActivity extends BaseActivity {

    ImageView resultIcon;
    TextView hintText;

    /**
     * The back button only closes this activity.
     */
    final void onBackClick(View view) {
        finish();
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_recommend_result);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_recommend_result;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        resultIcon = (ImageView) findViewById(R.id.iv_result);
        hintText = (TextView) findViewById(R.id.tv_result_hint);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        // A missing description keeps the layout's own hint text, and a missing flag counts as
        // failure, so the error icon shows.
        final String defaultHint = getIntent().getStringExtra("extra_desc");
        final boolean uploadSuccess = getIntent().getBooleanExtra("extra_success", false);
        if (defaultHint != null) {
            hintText.setText(defaultHint);
        }
        resultIcon.setBackgroundResource(uploadSuccess ? R.drawable.ic_result_success :
                R.drawable.ic_result_error);
    }
}
