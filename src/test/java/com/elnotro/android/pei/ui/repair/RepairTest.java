/*
 * Tests for the repair-picture editor and for the repair target and type lists. The editor starts
 * with one picture passed as a JSON array, needs camera permission, and caps the list at three
 * pictures. When backing out it returns the whole list as JSON in its result. takePicture stands
 * in for the camera: it creates a file at the path the editor asked for and then delivers
 * RESULT_OK.
 */
package com.elnotro.android.pei.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

public class RepairTest extends AppTest {

    /** Taps the camera row and, when the camera opens, "takes" the picture it asked for. */
    private static void takePicture(RepairPicActivity editor) throws IOException {
        click(editor, R.id.ll_repair_camera);
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // createNewFile returns false when the file already exists, so this assertion also shows
        // the editor asks for a fresh output path on every shot.
        assertTrue(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).createNewFile());
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        // Idling lets the editor process the result before the caller counts items.
        idle();
    }

    @Test
    public void editsTheWorkPicturesUpToThreeAndReturnsThem() throws IOException {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        next(login(phone, "123456"), MainActivity.class);
        RepairPicActivity editor = start(RepairPicActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RepairPicActivity.class).putExtra("extra_work_pics", "[\"/upload/a.jpg\"]"));
        assertTrue(texts(editor.getWindow().getDecorView()).contains("维修图片"));
        assertEquals(1, editor.adapter.getItemCount());

        click(editor, R.id.ll_repair_camera);
        // Robolectric grants no permissions by default, so the first tap only shows the permission
        // toast.
        assertEquals("没有相机权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        takePicture(editor);
        takePicture(editor);
        // One prefilled picture plus two taken ones gives three.
        assertEquals(3, editor.adapter.getItemCount());
        // takePicture asserts that a camera intent was started, so this call shows the camera
        // still opens at the cap; the limit is applied when the result arrives.
        takePicture(editor);
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, editor.adapter.getItemCount());

        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String pics = shadowOf(editor).getResultIntent().getStringExtra("extra_current_work_pics");
        // The first entry must be the original path and the two new ones must start with a slash,
        // giving three comma-separated entries.
        assertTrue(pics, pics.startsWith("[\"/upload/a.jpg\",\"/") && pics.split(",").length == 3);
    }

    @Test
    public void listsTheRepairTargetsAndTypes() {
        // These lists need no login, so this test seeds no seller.
        RepairTargetsActivity targets = start(RepairTargetsActivity.class);
        awaitText(targets, "轿车");
        assertTrue(texts(targets.getWindow().getDecorView()).contains("货车"));
        assertTrue(texts(targets.getWindow().getDecorView()).contains("维修项目"));

        RepairTypesActivity types = start(RepairTypesActivity.class);
        awaitText(types, "机修");
        assertTrue(texts(types.getWindow().getDecorView()).contains("钣喷"));
    }
}
