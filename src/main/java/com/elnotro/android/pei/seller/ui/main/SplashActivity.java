/*
 * Launch activity that starts the push SDK and reads an optional user id from a push payload in
 * its intent. It then hands itself to the MainPresenter, which calls back one of two
 * LoadingDialogView methods. showLoadingDialog2 opens the login screen with a flag to continue to
 * main. hideLoadingDialog goes straight to MainActivity and passes the user id along when one was
 * found. Either way, this activity finishes.
 */
package com.elnotro.android.pei.seller.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenter;
import com.elnotro.android.pei.seller.ui.main.view.LoadingDialogView;
import com.elnotro.android.pei.util.ActivityTransitions;

import java.util.Map;

public class SplashActivity extends PresenterActivity<MainPresenter> implements LoadingDialogView {

    /**
     * Value under key "f" in the push JSON. It stays null when there was no push content, when
     * parsing produced no map, or when the key is absent.
     */
    String userId;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_log_main;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        PushManager.getInstance().initialize(getApplicationContext());

        String pushContent = getIntent().getStringExtra("extra_push_content");
        if (pushContent != null) {
            Gson gson = new Gson();
            // The payload must be a JSON object with string values. Gson throws on malformed text,
            // and the null check below covers parsing that yields no map.
            Map<String, String> result = gson.fromJson(pushContent, new TypeToken<Map<String, String>>(){}.getType());
            if (result != null) {
                userId = result.get("f");
            }
        }

        // Called last so that userId is already parsed when the presenter's callbacks read it.
        presenter.setView(this);
    }

    @Override
    public void showLoadingDialog2() {
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("extra_jump_main", true));
        finish();
    }

    @Override
    public void hideLoadingDialog() {
        Intent intent = new Intent(this, MainActivity.class);
        if (userId != null) {
            intent.putExtra("extra_user_id", userId);
        }
        startActivity(intent);
        new ActivityTransitions().flipHorizontalTransition(this);
        finish();
    }

    @Override
    protected String getActivityName() {
        return null;
    }
}
