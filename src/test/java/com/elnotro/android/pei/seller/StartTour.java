/*
 * Walks the app from the launcher screen the way a user would. It waits for each screen to open
 * another, records the screen, then builds the next screen from that intent, for at most five
 * screens. Unlike AppTest, it builds its server with the no-argument constructor and demo data,
 * and stops it in a finally block so a failed walk still releases it.
 */
package com.elnotro.android.pei.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnotro.android.pei.seller.ui.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the backend stand-in with its demo data on the manifest's address,
 * the app from its manifest, then the launcher screen and every screen it opens in turn; the login
 * screen gets the demo seller's account. Each screen's visible texts are printed and a PNG of it
 * is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        BackendServer server = new BackendServer().loadDemo().start();
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Stops after five screens, or earlier once a screen opens nothing within the wait.
            for (int n = 1; screen != null && n <= 5; n++) {
                Intent next = show(n, screen);
                // A screen with a username field is treated as the login screen. It is shown once
                // as it is, then filled, submitted and shown again to catch the screen the login
                // opens. Both shows use the same n, so the second PNG overwrites the first.
                if (screen.findViewById(R.id.et_username) != null) {
                    ((TextView) screen.findViewById(R.id.et_username)).setText("13800138000");
                    ((TextView) screen.findViewById(R.id.et_password)).setText("123456");
                    screen.findViewById(R.id.btn_login).performClick();
                    next = show(n, screen);
                }
                // The next class is loaded from the name in the intent, so any screen the app
                // opens can be followed without listing it here.
                screen = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    /** Waits up to 5 s for the screen to open another, prints and draws it; returns what it opened. */
    private static Intent show(int n, Activity screen) throws Exception {
        Intent next = null;
        // 500 polls of 10 ms give the 5 s limit. Each successful poll takes the intent off the
        // queue.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + n + " " + screen.getClass().getSimpleName() + ": "
                + AppTest.texts(root));
        // Each side is at least one pixel, because createBitmap rejects a zero size when the root
        // has not been laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return next;
    }
}
