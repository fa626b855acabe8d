package com.elnotro.android.pei.seller.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.views.CustomWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdvertisementTest extends AccountTestBase {

    @Test
    public void theAdIsShownAndLeavingItOpensTheMainScreen() {
        AdvertisementActivity ad = start(AdvertisementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisementActivity.class)
                        .putExtra("extra_url", "ads.example.com/spring").putExtra("extra_title", "春季促销"));
        assertTrue(texts(ad.getWindow().getDecorView()).contains("春季促销"));
        assertEquals("http://ads.example.com/spring",
                shadowOf(((CustomWebView) ad.findViewById(R.id.web_view)).getWebView()).getLastLoadedUrl());
        ViewGroup bar = (ViewGroup) ad.findViewById(R.id.tool_bar);
        // The navigation button is found among the bar's ImageButton children rather than by id,
        // and every such child is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }
}
