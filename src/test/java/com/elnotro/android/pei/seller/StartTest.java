package com.elnotro.android.pei.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsLoginThenLoginOpensMain() {
        SplashActivity splash = start(SplashActivity.class);
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, LoginActivity.class);

        String phone = newPhone();
        server.seedSeller(phone, "123456");
        LoginActivity login = login(phone, "123456");
        MainActivity main = next(login, MainActivity.class);
        assertEquals(MainActivity.class, main.getClass());
    }
}
