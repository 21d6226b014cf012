package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Base of the screen tests: the stand-in backend with its seed, and the steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void backendSeeded() {
        Backend.reset();
    }

    /** Runs the main looper until the condition holds (replies come on other threads), or fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts one of the app's screens (permission requests aside) and returns its intent. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            do {
                started[0] = shadowOf(from).getNextStartedActivity();
            } while (started[0] != null && started[0].getComponent() == null);
            return started[0] != null;
        });
        return started[0];
    }

    /** Waits until the activity starts another screen, checks it is the expected one and brings that one up. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs in on the login screen as the seeded operator and returns the dashboard it opens. */
    public static MainListActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.logineditofficename, "demo one");
        type(login, R.id.logineditusername, "admin");
        type(login, R.id.logineditpasswordtxt, "admin");
        login.findViewById(R.id.loginimg).performClick();
        MainListActivity main = next(login, MainListActivity.class);
        assertNotNull(main);
        return main;
    }

    /** Breaks a section of the backend: every call that reads or returns it fails (HTTP 500, a text page). */
    public static void failing(String section) {
        Backend.state().rows(section).add(new Broken());
    }

    // A named class: the JSON writer would skip an anonymous one instead of reading it.
    private static class Broken extends HashMap<String, String> {
        @Override
        public String get(Object key) {
            throw new IllegalStateException("failing section");
        }

        @Override
        public Set<Map.Entry<String, String>> entrySet() {
            throw new IllegalStateException("failing section");
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
