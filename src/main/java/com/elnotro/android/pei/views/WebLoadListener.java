/*
 * Receives the page-load start, success and error events that CustomWebViewClient reports.
 */
package com.elnotro.android.pei.views;

public interface WebLoadListener {
    void onLoadStart();
    void onLoadSuccess();
    void onLoadError();
}
