/*
 * Robolectric tests for the dashboard opened by login(). The job counts, the accepted-job cards
 * and the auto-dispatch icon fill in asynchronously from the fake backend, so each check first
 * waits on a visible sign of loading. Other tests cover sending the push registration id on a
 * later login, each dashboard button opening its screen and staying open, logout clearing the
 * stored operator, and the counts staying at zero when every connection goes through an
 * unreachable proxy. The proxy test swaps the JVM-wide default ProxySelector and puts it back in a
 * finally block.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gcm.GCMRegistrar;
import com.solsania.activity.BookShiftActivity;
import com.solsania.activity.IncidentListActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

public class MainListActivityTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the drawable resource the status image was loaded from, so it can
     * be compared with R.drawable ids.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.mainliststatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void countsAndCardsComeFromTheJobsAndACardOpensItsTab() {
        MainListActivity main = login();
        // The totals arrive after the job fetch, so the other counts are read only once the total
        // shows.
        waitUntil(() -> text(main, R.id.tv_totaljobs).equals("23"));
        assertEquals("21", text(main, R.id.tv_newjobs));
        assertEquals("1", text(main, R.id.tv_acceptedjobs));
        RecyclerView accepted = main.findViewById(R.id.rr_acceptedbookings);
        waitUntil(() -> accepted.getChildCount() == 1);
        TextView pickup = accepted.getChildAt(0).findViewById(R.id.tv_pickup);
        assertEquals("From 1 Quay Road", pickup.getText().toString());
        // Tapping the accepted card's ll_bidding area opens the live list filtered by the
        // "accepted" type extra.
        accepted.getChildAt(0).findViewById(R.id.ll_bidding).performClick();
        Intent live = started(main);
        assertEquals(LiveBookings.class.getName(), live.getComponent().getClassName());
        assertEquals("accepted", live.getStringExtra("type"));
    }

    @Test
    public void autoDispatchButtonSendsTheOtherValueAndTheScreenShowsIt() {
        MainListActivity main = login();
        // mchangestatus stays null until the operator's status has loaded, and the icon is only
        // meaningful after that.
        waitUntil(() -> main.mchangestatus != null);
        assertEquals(R.drawable.offline_status, icon(main));
        main.findViewById(R.id.mainlistautodispatch).performClick();
        // The button restarts the dashboard; the new instance reloads the status and is the one
        // that shows the flipped icon.
        MainListActivity again = next(main, MainListActivity.class);
        waitUntil(() -> icon(again) == R.drawable.online_status);
        assertEquals("yes", Backend.state().first("operators", "operator_id", "1").get("auto_dispatch"));
    }

    @Test
    public void registrationIdIsSentOnTheNextLoginAndKept() {
        MainListActivity main = login();
        // The first login produces the registration id; the second login sends it, and it is
        // stored in preferences once the backend has accepted it.
        String regId = GCMRegistrar.getRegistrationId(main);
        login();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        waitUntil(() -> regId.equals(prefs.getString("registrationId", null)));
        Map<String, String> token = Backend.state().first("device_tokens", "device_token", regId);
        assertEquals("1", token.get("user_id"));
        assertEquals("Operator", token.get("user_type"));
    }

    @Test
    public void everyButtonOpensItsScreen() {
        MainListActivity main = login();
        // Each entry pairs a dashboard button id with the screen class it must start.
        Object[][] buttons = {{R.id.mainlistmakebooking, BookShiftActivity.class},
            {R.id.mainlistlivebooking, LiveBookings.class}, {R.id.mainlistcompletedjobs, CompletedJobs.class},
            {R.id.mainlistcancelleddeletedjobs, DeletedJobs.class}, {R.id.mainlistmapdrivers, MapView.class},
            {R.id.mainlistdriverstatus, DriverStatus.class}, {R.id.mainlistmessagelist, MessageList.class},
            {R.id.mainlistreportsinvoice, ReportsandInvoice.class}, {R.id.btnBids, IncidentListActivity.class},
            {R.id.btnSendMessage, DisplayMessageCount.class}, {R.id.cli, CLIActivity.class}};
        for (Object[] b : buttons) {
            main.findViewById((Integer) b[0]).performClick();
            Activity screen = next(main, ((Class<?>) b[1]).asSubclass(Activity.class));
            // One second of wall time gives a failing load on the new screen time to finish it
            // before isFinishing is checked.
            long end = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > end);
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void makeBookingCarriesTheOperatorName() {
        MainListActivity main = login();
        main.findViewById(R.id.mainlistmakebooking).performClick();
        assertEquals("Admin Operator", started(main).getStringExtra("operator_name"));
    }

    @Test
    public void logoutForgetsTheOperatorAndReturnsToLogin() {
        MainListActivity main = login();
        main.findViewById(R.id.mainlistlogout).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("OperaterId"));
    }

    @Test
    public void countsStayZeroWhenTheBackendIsUnreachable() {
        login();
        // The original selector is kept so that it can be restored afterwards;
        // ProxySelector.setDefault affects the whole JVM and every later test.
        ProxySelector direct = ProxySelector.getDefault();
        // Every socket the app opens goes through a SOCKS proxy that is not there.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            // A fresh dashboard is built after login so that all of its loads start under the
            // unreachable proxy.
            MainListActivity main = Robolectric.buildActivity(MainListActivity.class).setup().get();
            RecyclerView cards = main.findViewById(R.id.rr_newbookings);
            // The adapter is set once the failed load has been handled, so the zero counts are
            // read after that and not before.
            waitUntil(() -> cards.getAdapter() != null);
            assertEquals("0", text(main, R.id.tv_totaljobs));
            assertEquals(0, cards.getAdapter().getItemCount());
        } finally {
            ProxySelector.setDefault(direct);
        }
    }
}
