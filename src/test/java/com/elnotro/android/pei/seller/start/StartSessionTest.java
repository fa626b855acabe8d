/*
 * Drives app start-up through SplashActivity after a first login and checks where it lands. While
 * the session stands it goes straight to MainActivity. Once a second login has been made for the
 * same phone directly against the server, it goes to LoginActivity. Each test seeds its own seller
 * on a new phone, so tests share no accounts.
 */
package com.elnotro.android.pei.seller.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.seller.AppTest;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartSessionTest extends AppTest {

    /**
     * Seeds a seller and runs the first start and login in the app. It returns the phone so the
     * test can look the user up on the server afterwards.
     */
    private String firstStartAndLogin() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        firstStart(phone, "123456");
        return phone;
    }

    /**
     * A later start: opens the splash screen again and waits for it before the caller asks where
     * it leads.
     */
    private static SplashActivity nextStart() {
        SplashActivity splash = start(SplashActivity.class);
        awaitOpened(splash);
        return splash;
    }

    @Test
    public void nextStartWhenLoggedInGoesStraightToMain() {
        String phone = firstStartAndLogin();
        next(nextStart(), MainActivity.class);
        assertTrue(new UserStorage(RuntimeEnvironment.getApplication()).isLoggedIn());
        // The push token the app keeps locally must equal the one the server holds for this user.
        assertEquals(server.user(phone).get("pushToken"),
                new UserStorage(RuntimeEnvironment.getApplication()).getPushToken());
    }

    @Test
    public void aSessionTheServerEndedSendsTheNextStartToLogin() throws Exception {
        String phone = firstStartAndLogin();
        // A second login for the same seller, made over plain HTTP outside the app, with the
        // password passed through ChatPasswordEncoder.encode. The checks below expect the app's
        // stored session to no longer count after it.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/app/open/login.htm?identity=2&userName="
                + phone + "&password=" + ChatPasswordEncoder.encode("123456")).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());

        LoginActivity login = next(nextStart(), LoginActivity.class);
        // The login screen must be opened with extra_jump_main set, and the local logged-in flag
        // must be cleared.
        assertTrue(login.getIntent().getBooleanExtra("extra_jump_main", false));
        assertFalse(new UserStorage(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
