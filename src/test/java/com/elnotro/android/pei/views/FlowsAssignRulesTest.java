/*
 * Tests for the wizard's validation rules, page rebuilding and camera upload. wizardAt opens the
 * wizard, waits for its pages and jumps straight to one page, which skips the earlier pages' own
 * checks. Each test first logs in a seller through the app so that the pickers and uploads can
 * reach the server. The checks read both the wizard's views and the server's saved assign record
 * or uploads table.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.widget.EditText;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.payload.IntValueHolder;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.SellerAssignActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FlowsAssignRulesTest extends AppTest {

    /**
     * The adapter is set only after an asynchronous load, so setCurrentItem must wait for it or
     * the jump would be lost.
     */
    static AssignActivity wizardAt(int page) {
        AssignActivity a = start(SellerAssignActivity.class);
        await(() -> a.viewPager.getAdapter() != null);
        a.viewPager.setCurrentItem(page);
        idle();
        return a;
    }

    @Test
    public void storePageNeedsTypeAndScopeAndChecksIdAndPhone() {
        String phone = FlowsAssignTest.loggedInSeller();
        AssignActivity a = wizardAt(3);
        type(a, R.id.et_store_name, "南山汽配");
        type(a, R.id.et_owner_name, "张三");
        // Fourteen digits is too short for an id number; this field is expected to fail when the
        // page is submitted.
        type(a, R.id.et_owner_id, "44030119900307");
        // A landline with area code and extension must pass the phone check.
        type(a, R.id.et_store_phone, "0755-23456789-123");
        click(a, R.id.tv_store_type);
        FlowsAssignTest.pick(a.sessionManager.listView, "修理厂");
        // The next button stays disabled until both the store type and the scope are picked.
        assertFalse(a.findViewById(R.id.btn_next_store).isEnabled());
        click(a, R.id.tv_scope);
        FlowsAssignTest.pick(a.agreementHelper.scopeListView, "汽车用品");
        assertTrue(a.findViewById(R.id.btn_next_store).isEnabled());

        click(a, R.id.btn_next_store);
        // String.valueOf turns a missing error into "null", so the assertion still reports a
        // value.
        assertEquals("身份证号码格式不正确", String.valueOf(((EditText) a.findViewById(R.id.et_owner_id)).getError()));
        assertNull(((EditText) a.findViewById(R.id.et_store_phone)).getError());
        // A failed check keeps the wizard on page 3.
        assertEquals(3, a.viewPager.getCurrentItem());

        // Eighteen characters ending in X is accepted.
        type(a, R.id.et_owner_id, "44030119900307123X");
        click(a, R.id.btn_next_store);
        await(() -> a.viewPager.getCurrentItem() == 4);
        Map<String, Object> assign = (Map<String, Object>) server.user(phone).get("assign");
        assertEquals("0755-23456789-123", assign.get("ownerPhone"));
        // The store type is saved by its shown name.
        assertEquals("修理厂", assign.get("storeType"));
    }

    @Test
    public void reloadRebuildsTheSamePages() {
        FlowsAssignTest.loggedInSeller();
        AssignActivity a = wizardAt(0);
        PagerAdapter first = a.viewPager.getAdapter();
        EventBus.getInstance().post(new IntValueHolder(1));
        // The reload must install a new adapter instance, and it must still hold five pages.
        await(() -> a.viewPager.getAdapter() != first);
        assertEquals(5, a.viewPager.getAdapter().getCount());
    }

    @Test
    public void photoPickerCameraNeedsPermissionThenUploadsThePhoto() throws Exception {
        FlowsAssignTest.loggedInSeller();
        AssignActivity a = wizardAt(2);
        click(a, R.id.btn_upload_id);
        assertTrue(a.pageNavigator.popupWindow.getContentView().findViewById(R.id.take_btn).performClick());
        assertEquals("没有相机权限", ShadowToast.getTextOfLatestToast());
        // Without camera permission the take button only shows a toast and starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The upload count is recorded so that exactly one new upload can be checked for.
        int uploads = server.rows("uploads").size();
        click(a, R.id.btn_upload_id);
        assertTrue(a.pageNavigator.popupWindow.getContentView().findViewById(R.id.take_btn).performClick());
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (FileOutputStream out = new FileOutputStream(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()))) {
            // A few bytes are written so the captured file is not empty when it is uploaded.
            out.write(new byte[]{5, 6, 7});
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The picture layout appears only after the upload completes, so the test waits for it.
        await(() -> a.findViewById(R.id.layout_id_pic).getVisibility() == android.view.View.VISIBLE);
        assertEquals(uploads + 1, server.rows("uploads").size());
        click(a, R.id.ib_id_del);
        // Deleting the picture shows the upload button again.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.btn_upload_id).getVisibility());
    }
}
