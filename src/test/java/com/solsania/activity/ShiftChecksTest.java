/*
 * Drives the guard-shift screens under Robolectric against the in-process backend, checking that
 * check points, instructions and incidents are added, updated and counted on screen and in the
 * backend's tables. Each test clicks a control and uses next to capture the launched intent and
 * open that screen. It then fills and saves the form and checks the toast and Backend.state().
 * back finishes the child and feeds its result to the parent with the intent that started it, so
 * the parent reloads its list; rows, tapRow and reloaded read and wait on that RecyclerView.
 */
package com.solsania.activity;

import static com.solsania.activity.BookShiftActivityTest.open;
import static com.solsania.activity.BookShiftActivityTest.pick;
import static com.solsania.activity.BookShiftActivityTest.pickRange;
import static com.solsania.activity.BookShiftActivityTest.pickTime;
import static com.solsania.activity.BookShiftActivityTest.shift;
import static com.solsania.activity.BookShiftActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.AppTest;
import com.solsania.MainListActivity;
import com.solsania.R;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

public class ShiftChecksTest extends AppTest {

    /**
     * Gives 0 while no adapter is set, so a waitUntil polling before the first load sees 0 instead
     * of throwing.
     */
    static int rows(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void tapRow(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // RecyclerView only creates view holders during layout, which has not run here, so the
        // list is measured and laid out at a fixed 1000 by 2000 size before the holder at that
        // position is looked up and clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Presses Back on the screen that the parent started for a result and hands its result to the parent. */
    static void back(Activity parent, Intent started, Activity child) {
        child.onBackPressed();
        // The intent must be the one next captured for this child, since Robolectric uses it to
        // find the request code passed to the parent's onActivityResult.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Runs the step and waits until the list has loaded again. */
    static void reloaded(Activity a, int list, Runnable step) {
        // Taken before the step runs, so a reload the step starts at once is still noticed.
        RecyclerView.Adapter<?> before = ((RecyclerView) a.findViewById(list)).getAdapter();
        step.run();
        // Ends only once a different adapter object is set; a reload that refreshed the same
        // adapter would leave this wait unmet.
        waitUntil(() -> ((RecyclerView) a.findViewById(list)).getAdapter() != before);
    }

    /**
     * started[0] works as an out parameter: the test keeps the intent because back needs it later
     * to return the result.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen, Intent[] started) {
        started[0] = started(from);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return open(screen, started[0]);
    }

    @Test
    public void checkPointsAreAddedUpdatedAndCountedOnTheShift() {
        BookShiftActivity book = shift("101");
        Intent[] toList = new Intent[1];
        Intent[] toForm = new Intent[1];
        book.findViewById(R.id.tv_check_point).performClick();
        CheckPointListActivity list = next(book, CheckPointListActivity.class, toList);
        // The shift's customer starts with two check points in the seed.
        waitUntil(() -> rows(list, R.id.rl_checks) == 2);
        list.findViewById(R.id.iv_top_add).performClick();
        AddCheckPointActivity add = next(list, AddCheckPointActivity.class, toForm);
        type(add, R.id.et_check, "Back Door");
        pickTime(add, R.id.et_check_time, 21, 15);
        pick(add, R.id.pv_status, 0);
        add.findViewById(R.id.tv_save).performClick();
        toast("Check point added successfully");
        // The form stays open after the first save; this second save, with a new name and time,
        // must not store a row named Side Gate.
        type(add, R.id.et_check, "Side Gate");
        pickTime(add, R.id.et_check_time, 22, 0);
        add.findViewById(R.id.tv_save).performClick();
        assertNull(Backend.state().first("check_points", "name", "Side Gate"));
        back(list, toForm[0], add);
        waitUntil(() -> rows(list, R.id.rl_checks) == 3);

        // Row 0 is the check point with id 1, as the assertion after the save shows.
        tapRow(list, R.id.rl_checks, 0);
        AddCheckPointActivity edit = next(list, AddCheckPointActivity.class, toForm);
        pickTime(edit, R.id.et_check_time, 10, 30);
        edit.findViewById(R.id.tv_save).performClick();
        toast("Check point updated successfully");
        // Customer 11's count of 3 is the two seeded check points plus Back Door.
        assertEquals("10:30 Active 3", Backend.state().first("check_points", "id", "1").get("time") + " "
                + Backend.state().first("check_points", "id", "1").get("status") + " "
                + Backend.state().where("check_points", "customer_id", "11").size());
        reloaded(list, R.id.rl_checks, () -> back(list, toForm[0], edit));
        back(book, toList[0], list);
        assertEquals("Check points: 3", ((TextView) book.findViewById(R.id.tv_check_point)).getText().toString());
        book.findViewById(R.id.tv_save).performClick();
        toast("job updated Successfully.");
        // Saving the shift stores the ids of its check points on job 101; the expected 1,2,4 means
        // Back Door was given id 4.
        assertEquals("1,2,4", Backend.state().first("jobs", "job_id", "101").get("check_points"));
    }

    @Test
    public void instructionsAreAddedUpdatedAndCountedOnTheShift() {
        BookShiftActivity book = shift("101");
        Intent[] toList = new Intent[1];
        Intent[] toForm = new Intent[1];
        book.findViewById(R.id.tv_instruction).performClick();
        InstructionListActivity list = next(book, InstructionListActivity.class, toList);
        waitUntil(() -> rows(list, R.id.rl_ins) == 1);
        list.findViewById(R.id.iv_top_add).performClick();
        EditActivity add = next(list, EditActivity.class, toForm);
        type(add, R.id.et_ins_name, "Visitors");
        type(add, R.id.et_instruction, "Sign every visitor in");
        add.findViewById(R.id.et_ins_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the date the dialog opened with. An AlertDialog button click reaches its
        // listener through a handler message, so the main looper is idled to get the date into the
        // form before the time is picked.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        pickTime(add, R.id.et_ins_time, 9, 0);
        add.findViewById(R.id.tv_ins_save).performClick();
        toast("Instruction added successfully");
        back(list, toForm[0], add);
        waitUntil(() -> rows(list, R.id.rl_ins) == 2);

        tapRow(list, R.id.rl_ins, 0);
        EditActivity edit = next(list, EditActivity.class, toForm);
        type(edit, R.id.et_instruction, "Collect the keys at the gate");
        edit.findViewById(R.id.tv_ins_save).performClick();
        toast("Instruction updated successfully");
        reloaded(list, R.id.rl_ins, () -> back(list, toForm[0], edit));
        back(book, toList[0], list);
        assertEquals("Instructions: 2", ((TextView) book.findViewById(R.id.tv_instruction)).getText().toString());
        // The table holds one row more than the list shows, so one seeded instruction is not
        // listed here.
        assertEquals(3, Backend.state().rows("instructions").size());
    }

    @Test
    public void dashboardIncidentsOverAPickedRangeAreUpdated() {
        MainListActivity main = login();
        main.findViewById(R.id.btnBids).performClick();
        IncidentListActivity list = next(main, IncidentListActivity.class);
        waitUntil(() -> rows(list, R.id.rl_incident) == 1);
        // Widening the range to the last three days, today included, brings in a second incident.
        pickRange(list, R.id.iv_calender, LocalDate.now().minusDays(2), LocalDate.now());
        waitUntil(() -> rows(list, R.id.rl_incident) == 2);
        tapRow(list, R.id.rl_incident, 1);
        Intent[] toForm = new Intent[1];
        EditActivity edit = next(list, EditActivity.class, toForm);
        // Row 1 is the Trespass incident, stored with id 2.
        assertEquals("Trespass", ((TextView) edit.findViewById(R.id.et_inc_name)).getText().toString());
        type(edit, R.id.et_inc_veh, "XY34 ZZA");
        edit.findViewById(R.id.tv_inc_save).performClick();
        toast("Incident updated successfully");
        Map<String, String> incident = Backend.state().first("incidents", "id", "2");
        // logged_by keeps its stored value and the table still holds two incidents, so the save
        // updated rather than added.
        assertEquals("XY34 ZZA Eve Watch 2", incident.get("vehicle_reg") + " " + incident.get("logged_by") + " "
                + Backend.state().rows("incidents").size());
        reloaded(list, R.id.rl_incident, () -> back(list, toForm[0], edit));
        assertEquals(2, rows(list, R.id.rl_incident));
    }

    @Test
    public void incidentIsSentOnlyWithEveryField() {
        login();
        EditActivity add = open(EditActivity.class, new Intent().putExtra("for", "add").putExtra("type", "incident"));
        type(add, R.id.et_inc_name, "Broken light");
        type(add, R.id.et_incident, "Damage");
        type(add, R.id.et_inc_veh, "AB12 CDE");
        // The logged-by field is left empty, so this save is refused and nothing is stored, as the
        // unchanged count of 2 shows.
        add.findViewById(R.id.tv_inc_save).performClick();
        toast("Some field is missing");
        assertEquals(2, Backend.state().rows("incidents").size());
        type(add, R.id.et_inc_logged, "Dan Guard");
        add.findViewById(R.id.tv_inc_save).performClick();
        toast("Incident added successfully");
        // With every field filled, the save adds the incident as id 3, after the two seeded ones.
        assertEquals("Dan Guard", Backend.state().first("incidents", "id", "3").get("logged_by"));
    }
}
