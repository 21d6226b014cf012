/*
 * Robolectric tests for the shift booking screen, opened either from the dashboard for a new shift
 * or straight from an update intent carrying a job id. They drive its PowerSpinner dropdowns, time
 * pickers and date-range dialog, then check the Backend jobs rows, the toasts and the intents
 * started for SMS, email, receipts and the calendar. The helpers hide the waiting: items polls a
 * spinner's adapter until the screen's network loads fill it, and pickTime and pickRange run the
 * main looper so the screen has applied a choice before the next step.
 */
package com.solsania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.solsania.AppTest;
import com.solsania.MainListActivity;
import com.solsania.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class BookShiftActivityTest extends AppTest {
    /**
     * US locale keeps month abbreviations English whatever the default locale, matching stored
     * dates such as "05-Mar-2031".
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    /** The screen the dashboard's "make booking" opens, with its customer list loaded. */
    static BookShiftActivity newShift() {
        MainListActivity main = login();
        main.findViewById(R.id.mainlistmakebooking).performClick();
        BookShiftActivity book = next(main, BookShiftActivity.class);
        // The customer spinner filling up marks that the screen's first load has finished.
        waitUntil(() -> items(book, R.id.pv_guard_name) > 0);
        return book;
    }

    /** The screen a live-list row opens for that job, loaded. */
    static BookShiftActivity shift(String jobId) {
        // The session is set up by logging in, even though the screen is then built directly and
        // not opened from the dashboard.
        login();
        BookShiftActivity book = open(BookShiftActivity.class, new Intent().putExtra("type", "update")
                .putExtra("jobId", jobId));
        // An existing job fills the guard spinner, so its items mark that the job has loaded.
        waitUntil(() -> items(book, R.id.pv_guard) > 0);
        return book;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.solsania", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static int items(Activity a, int spinner) {
        Object adapter = ((PowerSpinnerView) a.findViewById(spinner)).getSpinnerAdapter();
        // Null or any other adapter counts as 0 items, so a wait on this keeps polling until the
        // list arrives.
        return adapter instanceof RecyclerView.Adapter ? ((RecyclerView.Adapter<?>) adapter).getItemCount() : 0;
    }

    static void pick(Activity a, int spinner, int index) {
        ((PowerSpinnerView) a.findViewById(spinner)).selectItemByIndex(index);
    }

    static void pickTime(Activity a, int field, int hour, int minute) {
        a.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work so results of the pick, such as the total-hours label, are
        // in place when the test reads them.
        ShadowLooper.idleMainLooper();
    }

    /** Sets the two pickers of the range dialog that the view opens and taps Ok. */
    static void pickRange(Activity a, int icon, LocalDate from, LocalDate to) {
        a.findViewById(icon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker[] two = new DatePicker[2];
        // Pickers are collected depth-first, so the first one in the view tree takes the start
        // date.
        collect(dialog.getWindow().getDecorView(), two, new int[1]);
        // LocalDate months run 1 to 12 while DatePicker months start at 0, hence the minus one.
        two[0].updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        two[1].updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View v, DatePicker[] found, int[] n) {
        if (v instanceof DatePicker) {
            // The counter sits in an array so every recursive call appends to the same next slot.
            found[n[0]++] = (DatePicker) v;
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found, n);
            }
        }
    }

    static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts an intent with that action (others, such as permission requests, skipped). */
    static Intent sent(Activity a, String action) {
        Intent[] next = new Intent[1];
        // Each poll consumes one started intent, so intents with other actions are dropped while
        // waiting.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && action.equals(next[0].getAction()));
        return next[0];
    }

    /** An app on the device: one of its activities. */
    static ResolveInfo app(String packageName, String activity) {
        // A minimal ResolveInfo naming one activity of a package, for registering with the shadow
        // package manager.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        return info;
    }

    static Map<String, String> job(String id) {
        return Backend.state().first("jobs", "job_id", id);
    }

    @Test
    public void newShiftIsCreatedThenUpdatedWithServiceAndGuard() {
        BookShiftActivity book = newShift();
        pick(book, R.id.pv_guard_name, 1);
        // The guard list loads only after a customer is picked, so it is awaited before choosing a
        // site.
        waitUntil(() -> items(book, R.id.pv_guard) > 0);
        pick(book, R.id.pv_site, 0);
        book.findViewById(R.id.iv_add).performClick();
        // 18:00 to 22:30 gives the stored no_of_hours of 4.5.
        pickTime(book, R.id.et_start_time, 18, 0);
        pickTime(book, R.id.et_end_time, 22, 30);
        type(book, R.id.et_fare, "80");
        ((CheckBox) book.findViewById(R.id.cb_hide)).setChecked(true);
        book.findViewById(R.id.tv_save).performClick();
        // The bottom group appears once the first save has created the job.
        waitUntil(() -> book.findViewById(R.id.gp_bottom).getVisibility() == View.VISIBLE);

        Map<String, String> job = Backend.state().first("jobs", "customer_id", "12", "fare", "80");
        // A new shift defaults to tomorrow's date.
        assertEquals(DAY.format(LocalDate.now().plusDays(1)), job.get("job_date"));
        assertEquals("Reception 18:00 22:30 4.5 1 new", job.get("sites") + " " + job.get("job_time") + " "
                + job.get("job_end_time") + " " + job.get("no_of_hours") + " " + job.get("hide_from_guard") + " "
                + job.get("job_status"));
        pick(book, R.id.pv_dog, 2);
        pick(book, R.id.pv_guard, 1);
        book.findViewById(R.id.tv_save).performClick();
        toast("job updated Successfully.");
        // The job map was read before this second save, so it only shows service_type 3 and
        // guard_id 7 if the update changed that same row instead of adding one.
        assertEquals("3 7", job.get("service_type") + " " + job.get("guard_id"));
    }

    @Test
    public void saveWithoutCustomerShowsTheReply() {
        BookShiftActivity book = newShift();
        book.findViewById(R.id.tv_save).performClick();
        toast("Please select a customer");
        assertEquals(View.GONE, book.findViewById(R.id.gp_bottom).getVisibility());
    }

    @Test
    public void loadedShiftIsFilledAndSavedInPlace() {
        int jobs = Backend.state().rows("jobs").size();
        // Extra fields are set on job 101 before loading, to prove a save keeps them.
        job("101").putAll(Map.of("check_points", "1,2", "instructions", "1", "incidents", "2"));
        BookShiftActivity book = shift("101");
        assertEquals("Harbour Retail Park", ((TextView) book.findViewById(R.id.pv_guard_name)).getText().toString());
        assertEquals("Static Guard", ((TextView) book.findViewById(R.id.pv_dog)).getText().toString());
        type(book, R.id.et_fare, "150");
        book.findViewById(R.id.tv_save).performClick();
        toast("job updated Successfully.");
        // Saving a loaded shift changes its row and adds none.
        assertEquals(jobs, Backend.state().rows("jobs").size());
        assertEquals("150 1 4 11", job("101").get("fare") + " " + job("101").get("service_type") + " "
                + job("101").get("guard_id") + " " + job("101").get("customer_id"));
        assertEquals("1,2 1 2", job("101").get("check_points") + " " + job("101").get("instructions") + " "
                + job("101").get("incidents"));
    }

    @Test
    public void loadedOvernightShiftSavesTypedAddressAndNextDay() {
        BookShiftActivity book = shift("103");
        TextView total = book.findViewById(R.id.tv_total_hour);
        // The loaded 8-hour shift reads "8 hours", while a picked span uses the "Hours ... Minute"
        // wording.
        assertEquals("Total: 8 hours", total.getText().toString());
        type(book, R.id.et_location, "5 Dock Lane");
        book.findViewById(R.id.iv_add).performClick();
        pickTime(book, R.id.et_start_time, 21, 0);
        // 21:00 to 05:30 runs past midnight and counts as 8 hours 30 minutes.
        pickTime(book, R.id.et_end_time, 5, 30);
        assertEquals("Total: 8 Hours 30 Minute", total.getText().toString());
        book.findViewById(R.id.tv_save).performClick();
        toast("job updated Successfully.");
        // The typed address is saved, and job_date is expected three days ahead.
        assertEquals("5 Dock Lane " + DAY.format(LocalDate.now().plusDays(3)),
                job("103").get("address") + " " + job("103").get("job_date"));
    }

    @Test
    public void staffSmsAndConfirmationEmailOpenTheirApps() {
        // Registering a Gmail compose activity for text/html sends lets the confirmation email
        // resolve to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/html"),
                app("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
        BookShiftActivity book = shift("101");
        book.findViewById(R.id.tv_staff_sms).performClick();
        Intent sms = sent(book, Intent.ACTION_SENDTO);
        // The staff SMS goes to the guard's number with a body greeting the guard by name.
        assertEquals("sms:07700900104", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Hi Dan Guard, your shift at Main Gate"));
        book.findViewById(R.id.tv_confirm_email).performClick();
        Intent email = sent(book, Intent.ACTION_SEND);
        assertEquals("com.google.android.gm.ComposeActivityGmail", email.getComponent().getClassName());
        assertEquals("ann@harbour.example", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Ann Lee, your guard shift"));
    }

    @Test
    public void duplicateMakesANewJob() {
        int jobs = Backend.state().rows("jobs").size();
        BookShiftActivity book = shift("102");
        book.findViewById(R.id.tv_duplicate).performClick();
        toast("Thank you, duplicate job has been created.");
        // The copy is appended, so it sits at the old row count.
        Map<String, String> copy = Backend.state().rows("jobs").get(jobs);
        assertEquals("Northgate Offices Reception " + job("102").get("job_date"),
                copy.get("name") + " " + copy.get("sites") + " " + copy.get("job_date"));
    }

    @Test
    public void reoccurCopiesTheShiftOnTheDaysLeftIn() {
        int jobs = Backend.state().rows("jobs").size();
        BookShiftActivity book = shift("102");
        book.findViewById(R.id.tv_reoccur).performClick();
        ProcessReoccurActivity reoccur = next(book, ProcessReoccurActivity.class);
        // Seven days starting a week ahead always hold one Saturday and one Sunday.
        LocalDate from = LocalDate.now().plusDays(7);
        pickRange(reoccur, R.id.iv_calender, from, from.plusDays(6));
        ((CheckBox) reoccur.findViewById(R.id.cb_saturday)).setChecked(true);
        ((CheckBox) reoccur.findViewById(R.id.cb_sunday)).setChecked(true);
        reoccur.findViewById(R.id.tv_re_occur).performClick();
        toast("Re-Occur successfully");
        List<Map<String, String>> rows = Backend.state().rows("jobs");
        // With both weekend boxes ticked those days are left out, so five copies remain, each
        // keeping the note of job 102.
        assertEquals(jobs + 5, rows.size());
        for (Map<String, String> copy : rows.subList(jobs, rows.size())) {
            DayOfWeek day = LocalDate.parse(copy.get("job_date"), DAY).getDayOfWeek();
            assertTrue(day != DayOfWeek.SATURDAY && day != DayOfWeek.SUNDAY);
            assertEquals("Evening lock-up", copy.get("note"));
        }
    }

    @Test
    public void receiptWithVatIsSharedByEmail() {
        BookShiftActivity book = shift("101");
        book.findViewById(R.id.tv_receipt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Send Receipt through..".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog())
                .getMessage().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chooser wraps the share intent, whose text ends with the path to job 101's VAT
        // receipt.
        Intent share = sent(book, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/receipts/receipt_101_vat.pdf"));
    }

    @Test
    public void googleCalendarIsLaunched() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.google.android.calendar");
        BookShiftActivity book = shift("101");
        // The launcher entry and installed package are registered after the screen opens but
        // before the tap that needs them.
        shadowOf(book.getPackageManager()).addResolveInfoForIntent(launcher,
                app("com.google.android.calendar", "com.android.calendar.AllInOneActivity"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.google.android.calendar";
        shadowOf(book.getPackageManager()).installPackage(installed);
        book.findViewById(R.id.tv_google).performClick();
        assertEquals("com.google.android.calendar", sent(book, Intent.ACTION_MAIN).getComponent().getPackageName());
    }
}
