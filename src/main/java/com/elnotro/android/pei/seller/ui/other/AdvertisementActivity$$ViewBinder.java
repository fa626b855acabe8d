/*
 * Binds the web_view view of AdvertisementActivity as a required CustomWebView into
 * webView_advertisement, and sets that field back to null on unbind.
 */
package com.elnotro.android.pei.seller.ui.other;

import android.view.View;

import butterknife.ButterKnife;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.views.CustomWebView;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.webView_advertisement = (CustomWebView) finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'webView_advertisement'"), R.id.web_view, "field 'webView_advertisement'");
    }

    @Override
    public void unbind(T target) {
        target.webView_advertisement = null;
    }
}
