/*
 * Robolectric tests that start two viewer activities with intents and check what they show.
 * WebPageActivity is checked for the address it loads, its title and the JavaScript bridge it
 * gives the page. ImageViewActivity is checked for the image it opens on and its page counter.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnotro.android.pei.model.js.JavaScriptApi;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FlowsViewersTest extends AppTest {

    @Test
    public void webPageLoadsAddressWithSchemeAndPageCanDialAndClose() {
        // an address without scheme loads over https, and a page of another host can't call the app
        WebPageActivity other = start(WebPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("extra_url", "help.example.com/faq").putExtra("extra_title", "帮助"));
        assertEquals("https://help.example.com/faq", shadowOf(other.webView.getWebView()).getLastLoadedUrl());
        assertNull(shadowOf(other.webView.getWebView()).getJavascriptInterface(CustomWebView.bridgeName));

        WebPageActivity page = start(WebPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("extra_url", server.baseUrl() + "/files/help.html")
                .putExtra("extra_title", "帮助中心"));
        // The title passed in extra_title must appear somewhere in the activity's view tree.
        assertTrue(texts(page.getWindow().getDecorView()).contains("帮助中心"));
        WebView web = page.webView.getWebView();
        assertEquals(server.baseUrl() + "/files/help.html", shadowOf(web).getLastLoadedUrl());

        // The bridge is called directly, as page script would call it, so callPhone and back can
        // be checked without running JavaScript.
        JavaScriptApi bridge = (JavaScriptApi) shadowOf(web).getJavascriptInterface(CustomWebView.bridgeName);
        bridge.callPhone("4000000000");
        // The dial intent is recorded by the shadow rather than launched. ACTION_DIAL only fills
        // in the dialer, and the number comes back as a tel: URI.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        bridge.back();
        // Calling back must close the page by finishing the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void imageViewerOpensAtPositionAndCountsPages() {
        ArrayList<String> uris = new ArrayList<>(Arrays.asList(server.baseUrl() + "/files/a.jpg",
                server.baseUrl() + "/files/b.jpg", server.baseUrl() + "/files/c.jpg"));
        ImageViewActivity viewer = start(ImageViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putStringArrayListExtra("photo_uri", uris).putExtra("position", 1));
        TextView index = (TextView) viewer.findViewById(R.id.page_index);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        // The label is one-based: position 1 of 3 images gives 2/3.
        assertEquals("2/3", index.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        idle();
        // After moving to item 2 and letting pending work run, both the label and currentPosition
        // must follow the pager.
        assertEquals("3/3", index.getText().toString());
        assertEquals(2, viewer.currentPosition);
    }
}
