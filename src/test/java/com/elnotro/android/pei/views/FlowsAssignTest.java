/*
 * Drives the seller-application wizard end to end, from its intro page through the contact,
 * company and store pages, and then checks the record the server saved. loggedInSeller, pick and
 * awaitPage are shared helpers, also used by the other wizard tests. The test fills each page,
 * waits for the pager to move, and uses pick for the asynchronously loaded pickers. The licence
 * picture is chosen from the gallery and uploaded before the company page can be submitted.
 */
package com.elnotro.android.pei.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;
import android.widget.TextView;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.R;
import com.elnotro.android.pei.seller.ui.other.SellerAssignActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FlowsAssignTest extends AppTest {

    /** A seller logged in through the app (splash, login, main), as the wizard's users are. */
    static String loggedInSeller() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        firstStart(phone, "123456");
        // uploads need the image store that the server config names
        await(() -> new AppInfoRepository(BaseApplication.getInstance(), null).loadConfig() != null);
        return phone;
    }

    /** Picks the row that shows the text in a picker's list once the list has loaded. */
    static void pick(ListView list, String text) {
        // Picker lists load asynchronously, so the helper waits until rows exist before scanning
        // them.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView is called without a recycled view to build each row fresh; the cast requires
            // every row to be a TextView.
            String name = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
            if (text.equals(name)) {
                // performItemClick returns true only if an item-click listener handled the tap.
                assertTrue(list.performItemClick(null, i, list.getAdapter().getItemId(i)));
                idle();
                return;
            }
        }
        // Fails the test when no row shows the text.
        throw new AssertionError("no row " + text);
    }

    static void awaitPage(AssignActivity a, int page) {
        await(() -> a.viewPager.getCurrentItem() == page);
    }

    @Test
    public void wizardSavesContactCompanyWithPictureAndStore() throws Exception {
        String phone = loggedInSeller();
        AssignActivity a = start(SellerAssignActivity.class);
        await(() -> a.viewPager.getAdapter() != null);
        // The wizard has five pages: an intro, the three form pages and a final page.
        assertEquals(5, a.viewPager.getAdapter().getCount());

        click(a, R.id.btn_next);
        awaitPage(a, 1);
        type(a, R.id.et_contact_name, "张三");
        type(a, R.id.et_contact_phone, "13812345678");
        type(a, R.id.et_contact_email, "zs@example.com");
        // Choosing this radio button is what makes the saved assignType 2.
        a.findViewById(R.id.rb_producer).performClick();
        ((android.widget.Spinner) a.findViewById(R.id.spinner_introduce_person)).setSelection(2);
        click(a, R.id.btn_next_base);
        awaitPage(a, 2);

        type(a, R.id.et_company_name, "深圳汽配有限公司");
        type(a, R.id.et_license_no, "440300000000001");
        type(a, R.id.et_company_phone, "075512345678");
        // The company page cannot be submitted until an area is picked.
        assertFalse(a.findViewById(R.id.btn_next_company).isEnabled());
        click(a, R.id.tv_company_area);
        pick(a.userInfoPresenter.addressList, "广东省");
        pick(a.userInfoPresenter.addressList, "深圳市");
        // All three levels are picked from the same list, which reloads after each pick to show
        // the next level down.
        pick(a.userInfoPresenter.addressList, "南山区");
        assertTrue(texts(a.findViewById(R.id.view_pager)).contains("广东省 深圳市 南山区"));

        // the licence picture: photo popup, gallery, one image chosen, uploaded at once
        int uploads = server.rows("uploads").size();
        click(a, R.id.btn_upload_license);
        assertTrue(a.pageNavigator.isShowing());
        // The gallery needs storage permission, which Robolectric does not grant by default.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(a.pageNavigator.popupWindow.getContentView().findViewById(R.id.select_btn).performClick());
        chooseImage(a);
        await(() -> a.findViewById(R.id.layout_license_pic).getVisibility() == android.view.View.VISIBLE);
        assertEquals(uploads + 1, server.rows("uploads").size());

        click(a, R.id.btn_next_company);
        awaitPage(a, 3);

        type(a, R.id.et_store_name, "南山汽配");
        type(a, R.id.et_owner_name, "张三");
        type(a, R.id.et_owner_id, "440301199003071234");
        type(a, R.id.et_store_phone, "13812345678");
        click(a, R.id.tv_store_type);
        pick(a.sessionManager.listView, "独立门店");
        click(a, R.id.tv_scope);
        pick(a.agreementHelper.scopeListView, "汽车配件");
        click(a, R.id.btn_next_store);
        // Page 4 is reached only after the store page has been saved.
        awaitPage(a, 4);

        Map<String, Object> assign = (Map<String, Object>) server.user(phone).get("assign");
        assertEquals("张三", assign.get("contactName"));
        assertEquals(2, ((Number) assign.get("assignType")).intValue());
        assertEquals("李经理", assign.get("introducerTrueName"));
        assertEquals("深圳汽配有限公司", assign.get("companyName"));
        assertEquals("广东省 深圳市 南山区", assign.get("area"));
        // The row at index uploads is the first one added after counting, so its path must be the
        // licence picture.
        assertEquals(server.rows("uploads").get(uploads).get("path"), assign.get("licensePic"));
        // No id picture was uploaded in this run, so idPic stays null.
        assertEquals(null, assign.get("idPic"));
        assertEquals("独立门店", assign.get("storeType"));
        assertEquals("汽车配件", assign.get("scopeName"));
        // Status 1 marks the application as submitted once all parts are saved.
        assertEquals(1, ((Number) assign.get("status")).intValue());

        click(a, R.id.btn_back);
        // Back on the final page finishes the wizard.
        assertTrue(a.isFinishing());
    }
}
