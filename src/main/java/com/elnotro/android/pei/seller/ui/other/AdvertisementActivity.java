package com.elnotro.android.pei.seller.ui.other;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.di.component.ActivityComponent;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.views.CustomWebView;
import com.elnotro.android.pei.views.WebLoadListener;

/**
 * 广告页
 */

public class AdvertisementActivity extends PresenterActivity<EmptyPresenter>
		implements WebLoadListener{

    @Bind(R.id.web_view)
    CustomWebView webView_advertisement;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // The listener is attached only after loading starts.
        setTitle(title);
        webView_advertisement.loadUrl(url);
        webView_advertisement.setWebListener(this);
    }

    protected void onViewReady() {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getActivityName() {
        // No activity name is supplied to the base class. The screen title is set directly with
        // setTitle in onCreateView.
        return null;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void finish() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
