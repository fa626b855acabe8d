/*
 * A FrameLayout that stacks a ScrollWebView, a loading view and an error view at full size, with
 * the last two hidden at start. All three constructors build the same stack: the web view gets
 * JavaScript, DOM storage and a wide viewport, plus a CustomWebViewClient that is given this
 * container. Callers load URLs, reach the inner WebView, toggle horizontal scrolling and set a
 * load listener through thin forwarding methods.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.elnotro.android.pei.R;

public class CustomWebView extends FrameLayout {
    static final String TAG = CustomWebView.class.getName();
    public static String bridgeName = "callNative";
    LoadingView loadingView;
    ErrorView errorView;
    boolean horizontalEnabled = true;
    WebLoadListener webListener;
    boolean loadFailed = false;
    private ScrollWebView webView;

    public CustomWebView(Context context) {
        super(context);
        this.initViews(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    private void initViews(Context context) {
        this.webView = new ScrollWebView(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, the standard cache behaviour.
        this.webView.getSettings().setCacheMode(-1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new CustomWebViewClient(this));
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the page is drawn without a hardware layer.
        this.webView.setLayerType(1, null);
        this.loadingView = new LoadingView(context);
        this.errorView = new ErrorView(context);
        this.errorView.setErrorButtonText(this.getContext().getString(R.string.click_retry));
        // -1 is opaque white, so a shown error view fully covers the page behind it.
        this.errorView.setBackgroundColor(-1);
        // Children added later draw on top, so the error view covers the loading view, which
        // covers the page; -1 is MATCH_PARENT for both sizes.
        this.addView(this.webView, new LayoutParams(-1, -1));
        this.addView(this.loadingView, new LayoutParams(-1, -1));
        this.addView(this.errorView, new LayoutParams(-1, -1));
        this.loadingView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.GONE);
    }

    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void setHorizontalEnable(boolean enable) {
        this.webView.setHorizontalScrollEnable(enable);
    }

    public void setWebListener(WebLoadListener listener) {
        this.webListener = listener;
    }
}
