package com.elnotro.android.pei.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the app's tests: one backend stand-in per test JVM on a free port of 127.0.0.1 (the
 * manifest's SERVER_URL and CHAT_SERVER_URL are pointed at it), the app started from its manifest,
 * and the few steps every job test repeats: start a screen, follow the screen it opens, wait for
 * the app's background work, log in through the login screen, answer its dialogs and the screens
 * it starts for a result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so the first test creates the server and every later test in the JVM reuses it
     * together with its accounts. Tests keep their data apart by using fresh phone numbers.
     */
    protected static BackendServer server;
    /**
     * A counter added into newPhone, so two calls in the same microsecond still give different
     * numbers.
     */
    private static int seq;
    /**
     * Controllers of the screens started through start during the current test, in start order.
     * The list is emptied after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtServer() throws IOException {
        // Only the first test starts a server, and later tests reuse it on the same port.
        if (server == null) {
            server = new BackendServer(freePort()).start();
        }
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        Bundle meta = info.applicationInfo.metaData;
        meta.putString("SERVER_URL", server.baseUrl());
        meta.putString("CHAT_SERVER_URL", server.baseUrl() + "/chat");
    }

    /**
     * Closes the screens a test opened, as leaving them would: their presenters unregister from the
     * app's EventBus, which outlives a test, so they don't answer the next test's events.
     */
    @After
    public void closeScreens() {
        // Closes the newest screen first, so a screen started from another one closes before the
        // screen that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).close();
            } catch (RuntimeException ignored) {
                // a screen that fails while closing has done its test's work already
            }
        }
        opened.clear();
    }

    /**
     * The bus also holds the subscription of this test's application (its logout on ChatMarker): a
     * fresh bus for the next test keeps that application from answering the next test's events.
     */
    @After
    public void dropEventBus() throws Exception {
        // Sets the private static field named instance to null by reflection, so the bus this test
        // used is no longer held there.
        Field instance = EventBus.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static int freePort() throws IOException {
        // Port 0 lets the system choose any free port. The socket closes when the try block ends,
        // which frees the port for the server to bind.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** A new phone number for a seller account of this test. */
    protected static String newPhone() {
        // Builds 139 followed by eight digits taken from the microsecond clock plus the
        // pre-incremented counter, modulo 10^8. For example, 1234567890123456 ns becomes
        // 1234567890123 µs; adding seq 5 gives 1234567890128, the modulo leaves 67890128, and the
        // phone is 13967890128.
        return String.format("139%08d", (System.nanoTime() / 1000 + ++seq) % 100000000L);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the screen through create, start, resume and visible, so it is already
        // showing when returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so that closeScreens can close this screen after the test.
        opened.add(c);
        // Drains the main looper so the work the screen posted while starting has run before the
        // test looks at it.
        idle();
        return c.get();
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once. The wait helpers use peekNextStartedActivity, which
        // leaves the intent in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was opened from " + from.getClass().getSimpleName(), intent != null);
        // Compares class names, because the intent carries only a component name.
        assertTrue("opened " + intent.getComponent().getClassName(),
                expected.getName().equals(intent.getComponent().getClassName()));
        return start(expected, intent);
    }

    /** Runs the main looper until it is empty. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's network calls run on other threads). */
    protected static void await(Callable<Boolean> condition) {
        // The deadline is 10 s from now. Each poll sleeps 10 ms so the other threads can progress,
        // then drains the looper so their posted callbacks reach the UI.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(10);
                idle();
            }
        } catch (Exception e) {
            // The timeout's AssertionError is an Error, not an Exception, so it passes through
            // unwrapped. Only exceptions from the condition itself or from sleep are wrapped here.
            throw new AssertionError(e);
        }
    }

    /** Waits until {@code from} opens a screen, moving the clock on (the splash waits 3 s). */
    protected static void awaitOpened(Activity from) {
        await(() -> {
            // Each poll moves the main looper's clock 200 ms forward, so delayed posts such as the
            // splash's wait become due. Over many polls the clock passes 3 s long before the real
            // 10 s deadline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(from).peekNextStartedActivity() != null;
        });
    }

    /** Waits until some view of the activity shows the text. */
    protected static void awaitText(Activity a, String text) {
        await(() -> texts(a.getWindow().getDecorView()).contains(text));
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only
        // shown texts are collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText and Button extend TextView, so field contents and button labels are collected
        // as well.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails the test here.
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    /** Clicks the (first) view of the activity that shows the text. */
    protected static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitively on part of the text. If nothing matches,
        // get(0) throws IndexOutOfBoundsException instead of failing an assertion.
        assertTrue(found.get(0).performClick());
        idle();
    }

    /** The app's first start (splash, then the login screen it opens) and a login there; returns main. */
    protected static MainActivity firstStart(String phone, String password) {
        SplashActivity splash = start(SplashActivity.class);
        // Only peeks, so the login screen's intent stays queued for next to take.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(submitLogin(next(splash, LoginActivity.class), phone, password), MainActivity.class);
    }

    /** Logs in through a login screen opened as the splash opens it; returns the login screen. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("extra_jump_main", true));
        // Each call removes one queued intent, so the empty loop ends once the queue is empty.
        // After that, the peek in submitLogin can only see a screen this login opens.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens opened before and not followed by the test: the wait below is for this login's own
        }
        return submitLogin(login, phone, password);
    }

    /** Enters the account on the login screen and waits until the login opens the next screen. */
    protected static LoginActivity submitLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // Peeks instead of taking, which leaves the opened screen's intent for the caller's next.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Presses the confirm button of the alert dialog on top. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // Finds the button by the SweetAlert library's confirm_button id, so this works only for
        // that library's dialogs.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    protected static void returnTo(Activity caller, Activity finished) {
        // The finished screen's starting intent is passed along with its result code and data, so
        // the caller receives the result as if the system delivered it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Chooses a new image file in the gallery (multi_image_selector) the activity opened. */
    protected static void chooseImage(Activity a) throws IOException {
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // A real temporary file holding four arbitrary bytes, so code that reads the chosen path
        // finds a file that exists.
        File image = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(image.getAbsolutePath());
        // The path is returned as a one-element list under select_result. No idle follows, so
        // callers drain the looper themselves.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
    }

    /** A request of another client of the server, made with the account's session. */
    protected static void post(String account, String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        // The token is read from the server's own record of the account, so that account must have
        // logged in first.
        c.setRequestProperty("X-Auth-Token", (String) server.user(account).get("token"));
        // getResponseCode sends the request and waits for the answer. Only the status is checked
        // and the body is never read.
        assertEquals(200, c.getResponseCode());
    }
}
