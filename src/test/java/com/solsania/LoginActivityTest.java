/*
 * Robolectric tests for the login screen. loginWith() fills the office, user and password fields
 * and taps the login image. The tests check that a seeded operator reaches the dashboard with its
 * id, name and office kept in the default shared preferences, and that a bad password, a failing
 * operators table and an empty office name each end in a toast.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * Returns the login screen itself, so the caller can read whatever it started or stored after
     * the tap.
     */
    private LoginActivity loginWith(String office, String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.logineditofficename, office);
        type(login, R.id.logineditusername, user);
        type(login, R.id.logineditpasswordtxt, password);
        login.findViewById(R.id.loginimg).performClick();
        return login;
    }

    @Test
    public void seededOperatorOpensDashboardAndIsRemembered() {
        LoginActivity login = loginWith("demo one", "admin", "admin");
        // A good login starts the dashboard, and the stored preferences are what later screens
        // read back.
        assertEquals(MainListActivity.class.getName(), started(login).getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("1", prefs.getString("OperaterId", null));
        assertEquals("Admin Operator", prefs.getString("operator_name", null));
        assertEquals("demo one", prefs.getString("offlineofficename", null));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = loginWith("demo one", "admin", "wrong");
        // The credential check answers asynchronously, so the test waits for a toast before
        // reading its text.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login Failed...Please Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverFaultIsReportedAsAFailedLogin() {
        // The operators table is set failing before the login, so the credential check meets a
        // server fault instead of a refusal.
        failing("operators");
        loginWith("demo one", "admin", "admin");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login Failed...Please Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOfficeNameIsAskedFor() {
        // No wait is needed here: the empty office name is caught on the tap itself, before any
        // request is made.
        loginWith("", "admin", "admin");
        assertEquals("Please Enter a Office Name", ShadowToast.getTextOfLatestToast());
    }
}
