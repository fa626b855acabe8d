/*
 * Screen that reads a code from a text field and confirms it through two chained use cases before
 * acting on it. The button trims the text and calls onScanned, which runs the check and then,
 * depending on which screen started this one, either forwards the code or runs a second lookup
 * before returning. Both use-case fields are filled by CaptureActivity_MembersInjector and
 * released in onDestroy.
 */
package com.elnotro.android.pei.scanner;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.data.net.base.ServerException;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.usecase.SettingsUseCase;

import java.util.Map;

/**
 * STAND-IN for the QR code scanner screen: reading a code needs the device's camera, which this
 * program cannot have. In its place the screen takes the text a scan would have decoded (a user's
 * recommend code) from a text field. What follows is the program's own: the code is checked
 * (CheckRecommendCase), its owner is taken as this account's referee (GetRecommenderCase), and
 * the screen returns RESULT_OK with the code as the result's data. Started from the recommendation
 * summary, a checked code opens the recommend form with the code as its data instead.
 */
public class CaptureActivity extends BasePresenterActivity<EmptyPresenter> {

    /**
     * Package-private so the injector in this package can assign them directly.
     */
    SettingsUseCase checkRecommendCase;
    ConfigMapUseCase getRecommenderCase;

    EditText etResult;

    @Override
    protected void injectComponent(ActivityComponent2 component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_capture;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_activity_capture);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etResult = (EditText) findViewById(R.id.et_scan_result);
        // Trimming means a field holding only spaces yields an empty code, which onScanned
        // ignores.
        findViewById(R.id.btn_scan_ok).setOnClickListener(v -> onScanned(etResult.getText().toString().trim()));
    }

    void onScanned(final String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The lookup below starts only from this success callback, so it never runs after a failed
        // check.
        checkRecommendCase.check(code, new ScanSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // getCallingActivity is null unless the screen was started for a result, so only a
                // for-result launch from RecommendSummaryActivity takes this branch.
                if (new ComponentName(CaptureActivity.this, RecommendSummaryActivity.class).equals(getCallingActivity())) {
                    // For example, code AB12 becomes the data URI AB12 of the new Intent; no
                    // result is set before finish.
                    startActivity(new Intent(CaptureActivity.this, RecommendAddActivity.class).setData(Uri.parse(code)));
                    finish();
                    return;
                }
                getRecommenderCase.loadMapByKey(code, new ScanSubscriber<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> referee) {
                        setResult(RESULT_OK, new Intent().setData(Uri.parse(code)));
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        checkRecommendCase.unsubscribe();
        getRecommenderCase.unsubscribe();
        super.onDestroy();
    }

    /**
     * Error handling shared by both steps: a failure in either shows a toast and leaves the screen
     * open, while each caller supplies its own onNext.
     */
    private abstract class ScanSubscriber<T> extends ErrorHandlingSubscriber<T> {
        @Override
        public void onServerError(ServerException e) {
            showErrorToast(e.getMessage());
        }

        @Override
        public void onInternalError(Throwable e) {
            showErrorToast(getString(R.string.scan_failed));
        }
    }
}
