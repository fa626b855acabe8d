package com.elnotro.android.pei.seller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void loadsManifestAndResources() {
        assertEquals("com.elnotro.android.pei.seller", RuntimeEnvironment.getApplication().getPackageName());
        assertEquals("卖家版", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
