/*
 * Tests the guard screens: the driver status list, the map with its markers and guard picker, and
 * the map drivers list. Each test logs in, opens a screen and waits for the asynchronous loads to
 * fill a list or the map's marker list before it asserts. The map's googleMap field exposes its
 * markers directly, so tests read titles and positions from it. The last test holds the loading
 * work back to check that closing the screen mid-load takes its progress dialog down.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import backend.Backend;

public class GuardsTest extends AppTest {

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void driverStatusListsTheOfficesGuards() {
        MainListActivity main = login();
        main.findViewById(R.id.mainlistdriverstatus).performClick();
        DriverStatus status = next(main, DriverStatus.class);
        ListView list = status.findViewById(R.id.dslistview);
        // The office has three guards, and the second row is a busy guard.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("3", ((TextView) status.findViewById(R.id.dsresult_count)).getText().toString());
        assertEquals("Eve Watch", text(list.getChildAt(1), R.id.dsdrivername));
        assertEquals("busy", text(list.getChildAt(1), R.id.dsdriverstatus));
    }

    @Test
    public void mapShowsEveryPositionThenThePickedGuardsOnly() {
        MainListActivity main = login();
        main.findViewById(R.id.mainlistmapdrivers).performClick();
        MapView map = next(main, MapView.class);
        waitUntil(() -> map.googleMap != null && map.googleMap.markers.size() == 3);
        // The marker title is guard 7's stored position date followed by a time and a trailing
        // space. It is read from the backend so the test does not depend on a fixed day.
        String today = Backend.state().first("guard_positions", "guard_id", "7").get("date");
        assertEquals(today + " 08:10 ", map.googleMap.markers.get(2).title);
        // The guard picker sheet exists only after the guards load, so the test waits for it
        // before tapping the selector.
        waitUntil(() -> map.mBottomSheetDialog != null);
        map.findViewById(R.id.txtSelectDriver).performClick();
        RecyclerView guards = map.mBottomSheetDialog.findViewById(R.id.rvDriversList);
        waitUntil(() -> guards.getChildCount() == 3);
        // Picking the second guard leaves only that guard's marker, and the selector label
        // switches to that guard's name.
        guards.getChildAt(1).findViewById(R.id.txtDriverName).performClick();
        waitUntil(() -> map.googleMap.markers.size() == 1);
        Marker eve = map.googleMap.markers.get(0);
        // Latitudes are doubles, compared here within 1e-9.
        assertEquals(51.4620, eve.position.latitude, 1e-9);
        assertEquals("Eve Watch", ((TextView) map.findViewById(R.id.txtSelectDriver)).getText().toString());
    }

    @Test
    public void mapDriversRowShowsThatGuardOnTheMap() {
        login();
        // The office name extra tells MapDrivers which office's guards to list.
        Intent intent = new Intent().putExtra("OfficeName", "demo one");
        MapDrivers drivers = Robolectric.buildActivity(MapDrivers.class, intent).setup().get();
        ListView list = drivers.findViewById(R.id.dslistview);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Dan Guard", text(list.getChildAt(0), R.id.mddrivername));
        list.performItemClick(list.getChildAt(0), 0, 0);
        MapView map = next(drivers, MapView.class);
        // Tapping the first guard opens the map with that guard's two stored positions as markers,
        // in the order asserted below.
        waitUntil(() -> map.googleMap != null && map.googleMap.markers.size() == 2);
        assertEquals("Dan Guard", ((TextView) map.findViewById(R.id.txtSelectDriver)).getText().toString());
        assertEquals(51.4496, map.googleMap.markers.get(0).position.latitude, 1e-9);
        assertEquals(51.4502, map.googleMap.markers.get(1).position.latitude, 1e-9);
    }

    @Test
    public void mapDriversClosedWhileLoadingTakesItsDialogDown() {
        login();
        List<Runnable> held = new ArrayList<>();
        // The loading task is only queued, never run, so the screen is torn down while its
        // progress dialog is still up; the dialog must be dismissed by the time destroy returns.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        Intent intent = new Intent().putExtra("OfficeName", "demo one");
        Robolectric.buildActivity(MapDrivers.class, intent).setup().pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowPausedAsyncTask.overrideExecutor(null);
        // The held work runs after destroy, so its late result reaches a screen that no longer
        // exists. An exception there fails the test.
        held.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
    }
}
