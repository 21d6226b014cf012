/*
 * Tests the live shift list: its tabs, paging, date range, search, SMS buttons and completion. The
 * open helper logs in and reaches the list from the dashboard button or from the first accepted
 * job card. It then builds LiveBookings from the intent the dashboard started, so the test holds a
 * controller for pause and resume, and waits until the count text is set. Helpers add extra shifts
 * to the backend, scroll to load more pages, pick a single day in the range dialog and fetch a row
 * once it is bound. Count checks read the label for the current tab.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.activity.BookShiftActivity;
import com.solsania.utils.DateRangePicker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class LiveBookingsTest extends AppTest {
    /**
     * Kept so the same activity can be paused and resumed later.
     */
    private ActivityController<LiveBookings> controller;
    private LiveBookings live;
    private TextView count;
    private RecyclerView list;

    /** Logs in and opens the shift list from the dashboard: its button, or the first accepted job card. */
    private void open(String type) {
        MainListActivity main = login();
        if ("accepted".equals(type)) {
            RecyclerView cards = main.findViewById(R.id.rr_acceptedbookings);
            waitUntil(() -> cards.getChildCount() > 0);
            cards.getChildAt(0).findViewById(R.id.ll_bidding).performClick();
        } else {
            main.findViewById(R.id.mainlistlivebooking).performClick();
        }
        // A new LiveBookings is built from the intent the dashboard tap started, and that built
        // instance is the one under test.
        controller = Robolectric.buildActivity(LiveBookings.class, started(main));
        live = controller.setup().get();
        count = live.findViewById(R.id.result_count);
        list = live.findViewById(R.id.lbklist);
        // A nonempty count label marks the end of the first load.
        waitUntil(() -> count.getText().length() > 0);
    }

    private View row(int position) {
        // Holders exist only for rows that are bound, so the test waits until the RecyclerView has
        // laid out this position.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String ref(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_ref)).getText().toString();
    }

    private Intent sms() {
        // A one-slot array lets the lambda keep the intent it pulls. Each getNextStartedActivity
        // call consumes one intent until a SENDTO intent appears.
        Intent[] sent = new Intent[1];
        // The login screen's permission request is skipped.
        waitUntil(() -> (sent[0] = shadowOf(live).getNextStartedActivity()) != null
                && Intent.ACTION_SENDTO.equals(sent[0].getAction()));
        return sent[0];
    }

    @Test
    public void jobCardOpensItsTabAndTabsShowTheirCounts() {
        open("accepted");
        // A job card opens the accepted tab: its list lbklist1 is shown, the main list is hidden,
        // and the count shows one accepted shift.
        waitUntil(() -> count.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.lbklist1).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        live.findViewById(R.id.livenew).performClick();
        // Switching tabs updates the count with no wait, from data already loaded.
        assertEquals("18", count.getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.lbklist1).getVisibility());
    }

    /** Adds n new shifts like 301 at a site, on the day that many days from today, from 23:00 back. */
    private static void addShifts(int n, String site, int days) {
        // Each copy of shift 301 gets a fresh id, the given site and day, and an hour counting
        // back from 23:00. For example, n = 3 gives 23:00, 22:00 and 21:00.
        for (int i = 0; i < n; i++) {
            Map<String, String> job = new HashMap<>(Backend.state().first("jobs", "job_id", "301"));
            job.put("job_id", Backend.state().nextId("jobs", "job_id"));
            job.put("sites", site);
            // The US locale keeps the month abbreviation in English whatever the machine's default
            // locale is.
            job.put("job_date", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)));
            job.put("job_time", String.format("%02d:00", 23 - i));
            Backend.state().rows("jobs").add(job);
        }
    }

    /** Scrolls to the end until the count shows, then a few times more. */
    private void scrollUntil(String shown) {
        // Because && short-circuits, more only counts down once the label matches. With more at 5,
        // the lambda returns true on the sixth matching call, giving the list five further scrolls
        // to request and receive any page past the end.
        int[] more = {5};
        waitUntil(() -> {
            list.scrollBy(0, 100000);
            return count.getText().toString().equals(shown) && more[0]-- == 0;
        });
    }

    @Test
    public void pagingReachesTheLastPageAndKeepsEveryShiftPastTheEnd() {
        // Twenty-two Depot shifts a week out, plus the seeded ones, make 43 in total. The last
        // row, position 42, must be a Depot shift.
        addShifts(22, "Depot", 7);
        open(null);
        scrollUntil("43");
        assertEquals(43, list.getAdapter().getItemCount());
        assertEquals("Depot", ((TextView) row(42).findViewById(R.id.tv_site)).getText().toString());
    }

    @Test
    public void laterPagesKeepThePickedRangeAndTheSearch() {
        // Twenty-one Depot shifts and one Windmill shift share a day ten days out. After picking
        // that day, searching depot and scrolling, the adapter must hold just the 21 Depot rows,
        // so later pages keep both the range and the search.
        addShifts(21, "Depot", 10);
        addShifts(1, "Windmill", 10);
        open(null);
        live.findViewById(R.id.iv_calender).performClick();
        pick(LocalDate.now().plusDays(10));
        waitUntil(() -> count.getText().toString().equals("20"));
        live.findViewById(R.id.imgSearch).performClick();
        type(live, R.id.editSearch, "depot");
        scrollUntil("22");
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("Depot", ((TextView) row(20).findViewById(R.id.tv_site)).getText().toString());
    }

    @Test
    public void pagesPastTheFirstComeThroughTheAcceptedList() {
        addShifts(42, "Depot", 10);
        List<Map<String, String>> depot = Backend.state().where("jobs", "sites", "Depot");
        // The first 41 Depot shifts become accepted and the last stays new. Times step by half an
        // hour: i = 0 gives 00:00, i = 1 gives 00:30 and i = 41 gives 20:30.
        for (int i = 0; i < depot.size(); i++) {
            depot.get(i).putAll(Map.of("job_status", i < 41 ? "accepted" : "new",
                    "job_time", String.format("%02d:%02d", i / 2, i % 2 * 30)));
        }
        open(null);
        live.findViewById(R.id.iv_calender).performClick();
        pick(LocalDate.now().plusDays(10));
        // The single new shift is missing from the new tab at first. It only arrives after
        // scrolling the accepted list loads later pages, when the new tab then counts 1.
        waitUntil(() -> count.getText().toString().equals("0"));
        live.findViewById(R.id.liveaccepted).performClick();
        RecyclerView accepted = live.findViewById(R.id.lbklist1);
        waitUntil(() -> {
            accepted.scrollBy(0, 100000);
            return count.getText().toString().equals("41");
        });
        live.findViewById(R.id.livenew).performClick();
        assertEquals("1", count.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void lastPageWithoutNewShiftsKeepsEveryNewRow() {
        addShifts(20, "Depot", 10);
        addShifts(1, "Yard", 10);
        // One shift ten days out becomes accepted at 23:30, after all twenty new Depot shifts that
        // day.
        Backend.state().first("jobs", "sites", "Yard").putAll(Map.of("job_status", "accepted", "job_time", "23:30"));
        open(null);
        live.findViewById(R.id.iv_calender).performClick();
        pick(LocalDate.now().plusDays(10));
        waitUntil(() -> count.getText().toString().equals("20"));
        RecyclerView accepted = live.findViewById(R.id.lbklist1);
        // Scrolling the new list fetches the page that holds the accepted shift. The new list must
        // still keep all 20 of its rows afterwards.
        waitUntil(() -> {
            list.scrollBy(0, 100000);
            return accepted.getAdapter() != null && accepted.getAdapter().getItemCount() == 1;
        });
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void resumeAfterPagingReloadsFromTheFirstPage() {
        open(null);
        // One scroll loads a further page and raises the count to 21. Pause and resume must reload
        // from the first page, bringing back 18 with shift 301 first.
        list.scrollBy(0, 100000);
        waitUntil(() -> count.getText().toString().equals("21"));
        controller.pause().resume();
        waitUntil(() -> count.getText().toString().equals("18"));
        assertEquals("Ref: 301", ref(0));
    }

    @Test
    public void searchNarrowsTheListAndOpensTheTappedShift() {
        open(null);
        live.findViewById(R.id.imgSearch).performClick();
        type(live, R.id.editSearch, "boat");
        // The search filters the loaded rows with no wait, leaving one match.
        assertEquals("1", count.getText().toString());
        row(0).performClick();
        // Tapping the match opens BookShiftActivity in update mode for job 310.
        Intent intent = started(live);
        assertEquals(BookShiftActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("update", intent.getStringExtra("type"));
        assertEquals("310", intent.getStringExtra("jobId"));
    }

    @Test
    public void cancelSearchOfflineShowsAllShiftsAgain() {
        open(null);
        live.findViewById(R.id.imgSearch).performClick();
        type(live, R.id.editSearch, "boat");
        // With no active network the device reads as offline. Cancelling the search must still
        // restore all 19 rows from what is already loaded.
        shadowOf((ConnectivityManager) live.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        live.findViewById(R.id.txtCancel).performClick();
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void dateRangeReloadsTheShiftsOfThoseDays() {
        open(null);
        live.findViewById(R.id.iv_calender).performClick();
        pick(LocalDate.now().plusDays(3));
        // Three days out there are two new shifts, one rejected and none accepted. A range forty
        // days out has no shifts, and the layout manager's zero count confirms the list is empty.
        waitUntil(() -> count.getText().toString().equals("2"));
        assertEquals("Ref: 312", ref(0));
        live.findViewById(R.id.liverejected).performClick();
        assertEquals("1", count.getText().toString());
        live.findViewById(R.id.liveaccepted).performClick();
        assertEquals("0", count.getText().toString());
        live.findViewById(R.id.livenew).performClick();
        live.findViewById(R.id.iv_calender).performClick();
        pick(LocalDate.now().plusDays(40));
        waitUntil(() -> count.getText().toString().equals("0"));
        assertEquals(0, list.getLayoutManager().getItemCount());
    }

    /** Picks the one day in the date range dialog. */
    private static void pick(LocalDate day) {
        // The range picker is the most recent dialog shown.
        DateRangePicker picker = (DateRangePicker) ShadowDialog.getLatestDialog();
        // Every DatePicker in the dialog gets the same day, so the range starts and ends on it.
        // updateDate takes a zero-based month, hence the minus one.
        for (DatePicker p : datePickers(picker.getWindow().getDecorView(), new ArrayList<>())) {
            p.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        }
        picker.getButton(DateRangePicker.BUTTON_POSITIVE).performClick();
    }

    /**
     * Walks the view tree depth first and adds each DatePicker without searching inside it. It
     * returns the same list it filled so the caller can loop over it directly.
     */
    private static List<DatePicker> datePickers(View v, List<DatePicker> found) {
        if (v instanceof DatePicker) {
            found.add((DatePicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                datePickers(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void moreShowsSmsButtonsThatOpenTheSmsAppWithTheReplysText() {
        open(null);
        // The more switch shows the per-row SMS and complete buttons, which become visible
        // asynchronously, hence the wait.
        live.findViewById(R.id.sw_more).performClick();
        View first = row(0);
        waitUntil(() -> first.findViewById(R.id.tv_s_sms).getVisibility() == View.VISIBLE);
        first.findViewById(R.id.tv_s_sms).performClick();
        Intent staff = sms();
        String day = Backend.state().first("jobs", "job_id", "301").get("job_date");
        // The shared end of both messages, built from shift 301's stored date, its site and its
        // times.
        String shift = " at Main Gate (1 Quay Road) is on " + day + " from 06:00 to 11:00.";
        assertEquals("sms:07700900104", staff.getDataString());
        assertEquals("Hi Dan Guard, your shift" + shift, staff.getStringExtra("sms_body"));
        first.findViewById(R.id.tv_c_sms).performClick();
        Intent customer = sms();
        assertEquals("sms:07700900011", customer.getDataString());
        assertEquals("Dear Harbour Retail Park, your guard shift" + shift, customer.getStringExtra("sms_body"));
    }

    @Test
    public void completeMarksTheShiftCompletedAndReloads() {
        open(null);
        live.findViewById(R.id.sw_more).performClick();
        // Completing row 0 marks shift 301 completed and reloads the list, so a different shift
        // comes first. The accepted tab then counts one shift.
        row(0).findViewById(R.id.tv_complete).performClick();
        waitUntil(() -> "job marked completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("completed", Backend.state().first("jobs", "job_id", "301").get("job_status"));
        waitUntil(() -> !ref(0).equals("Ref: 301"));
        live.findViewById(R.id.liveaccepted).performClick();
        assertEquals("1", count.getText().toString());
    }
}
