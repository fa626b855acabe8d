/*
 * Drives the loading view, error view and listener of a CustomWebView by writing its fields from
 * WebView callbacks. A load runs onPageStarted, then onLoadResource for resources and
 * onReceivedError on failures, then onPageFinished, which chooses success or error from the
 * horizontalEnabled flag those callbacks set. tel: and mailto: links go to other apps, and every
 * other link loads in the same view.
 */
package com.elnotro.android.pei.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    final CustomWebView webView;

    public CustomWebViewClient(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Any resource load marks the page as usable for the check in onPageFinished.
        webView.horizontalEnabled = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.loadFailed = false;
        webView.loadingView.setVisibility(View.GONE);

        // Holds whichever came last: onLoadResource (true) or an onReceivedError for the main URL
        // (false). For example, if the main URL fails after its resources loaded, this is false
        // and the error view is shown.
        if (webView.horizontalEnabled) {
            if (webView.webListener != null) {
                webView.webListener.onLoadSuccess();
            }
        } else {
            if (webView.webListener != null) {
                webView.webListener.onLoadError();
            }
            webView.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webView.loadingView.setVisibility(View.VISIBLE);
        webView.errorView.setVisibility(View.GONE);

        if (webView.webListener != null) {
            webView.webListener.onLoadStart();
        }

        // Set true when a load starts and cleared in onPageFinished, so it stays true only for a
        // started load that never finished.
        webView.loadFailed = true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only a failure of the page itself counts, not of its sub-resources
        if (failingUrl.equals(view.getUrl())) {
            webView.horizontalEnabled = false;
        }

        Log.w(CustomWebView.TAG, "errorCode:" + errorCode + ":" + description);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true below means the WebView never navigates on its own; this method performs
        // every load itself.
        if (url.startsWith("tel:") || url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app handles the link, it is only logged and the page stays where it is.
                Log.w(CustomWebView.TAG, "No activity for " + url, e);
            }
        } else {
            view.loadUrl(url);
        }

        return true;
    }
}
