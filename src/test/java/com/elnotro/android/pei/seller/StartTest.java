/*
 * Checks the cold-start path end to end: a seeded seller goes from the splash through login and
 * lands on the main screen.
 */
package com.elnotro.android.pei.seller;

import static org.junit.Assert.assertEquals;

import com.elnotro.android.pei.seller.ui.main.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsLoginThenLoginOpensMain() {
        String phone = newPhone();
        server.seedSeller(phone, "123456");
        MainActivity main = firstStart(phone, "123456");
        assertEquals(MainActivity.class, main.getClass());
    }
}
