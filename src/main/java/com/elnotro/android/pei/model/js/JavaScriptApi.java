/*
 * Bridge object whose @JavascriptInterface methods let scripts in the wrapped WebView close the
 * screen, dial a number, open a chat or show goods details. back, callPhone and viewDetail use the
 * WebView's context, while chatTo posts to the shared EventBus. WebView runs these calls on its
 * own bridge thread, not the UI thread.
 */
package com.elnotro.android.pei.model.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.ChatMessageEvent;
import com.elnotro.android.pei.util.CallIntents;

public class JavaScriptApi {

    private WebView webView;

    public JavaScriptApi(WebView webView) {
        this.webView = webView;
    }

    private void callJsMethod(String jsMethodName, String params) {
        webView.loadUrl("javascript:" + jsMethodName + "(" + params + ")");
    }

    @JavascriptInterface
    public void back() {
        // Assumes the WebView was built with an Activity context; any other context makes this
        // cast throw ClassCastException.
        Activity context = (Activity) webView.getContext();
        context.finish();
    }

    @JavascriptInterface
    public void callPhone(String phoneNumber) {
        Context context = webView.getContext();
        context.startActivity(CallIntents.dialIntent(phoneNumber));
    }

    @JavascriptInterface
    public void chatTo(String username) {
        EventBus.getInstance().post(new ChatMessageEvent(username));
    }

    @JavascriptInterface
    public void viewDetail(long goodsId) {
        Intent intent = new Intent(webView.getContext(), BaseApplication.getInstance().getPushServiceClass());
        intent.putExtra("extra_goods_id", goodsId);
        webView.getContext().startActivity(intent);
    }

}
