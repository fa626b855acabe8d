package com.elnotro.android.pei.views;

import android.os.Bundle;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseActivity;
import com.elnotro.android.pei.model.js.JavaScriptApi;
import com.elnotro.android.pei.util.AppUtils;

public class WebPageActivity extends BaseActivity {

    CustomWebView webView;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected String getActivityName() {
        return getIntent().getStringExtra("extra_title");
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        webView = (CustomWebView) findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://"+url;
        }
        // Only a page of the app's own server calls back into the app, under CustomWebView.bridgeName.
        if (url.startsWith(AppUtils.getMetaData(this, "SERVER_URL") + "/")) {
            webView.getWebView().addJavascriptInterface(new JavaScriptApi(webView.getWebView()), CustomWebView.bridgeName);
        }
        // Loaded after the bridge is added, because a WebView exposes an added interface only from
        // the next page load.
        webView.loadUrl(url);
        this.setTitle(title);
    }
}
