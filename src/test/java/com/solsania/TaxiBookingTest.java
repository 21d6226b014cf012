/*
 * Robolectric tests that drive the caller list, the booking form and the bidding screen through
 * their views, then check the rows left in the in-process Backend tables, the toasts shown and the
 * intents started. The helpers build on each other: callerList logs in and waits for three caller
 * rows, tap opens the form for one number and waits for its lists, and the others fill address
 * fields, pick list rows, tick drivers or catch an outgoing SMS or email intent. Failure tests
 * call failing with a table name before the step that uses that table, then wait for the
 * connection toast.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Caller list and taxi booking (CLIActivity, MakeBooking, StartBidding). */
public class TaxiBookingTest extends AppTest {

    /** Logs in and opens the caller list from the dashboard. */
    static CLIActivity callerList() {
        MainListActivity main = login();
        main.findViewById(R.id.cli).performClick();
        CLIActivity cli = next(main, CLIActivity.class);
        RecyclerView rv = cli.findViewById(R.id.rv_clilist);
        // Returns only once all three caller rows are bound, so tap can find a row by its number.
        waitUntil(() -> rv.getChildCount() == 3);
        return cli;
    }

    /** Taps the caller's row and waits until the booking form has loaded its lists. */
    static MakeBooking tap(CLIActivity cli, String number) {
        RecyclerView rv = cli.findViewById(R.id.rv_clilist);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Matches the shown number exactly and does not stop at the first hit; the click goes
            // to the ll_number child, not to the row view itself.
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tv_mobnumber)).getText().toString().equals(number)) {
                rv.getChildAt(i).findViewById(R.id.ll_number).performClick();
            }
        }
        MakeBooking form = next(cli, MakeBooking.class);
        ListView drivers = form.findViewById(R.id.mkbkselectdriverllist);
        // Waiting for all three job statuses here means a later tap on the status sheet finds its
        // third entry.
        waitUntil(() -> drivers.getAdapter() != null && form.allJobStatuses.size() == 3);
        return form;
    }

    /** Types into an address field and waits until its list offers the wanted line, then takes it. */
    static void suggest(AutoCompleteTextView field, String typed, String wanted) {
        // The typed text starts the lookup; the loop condition also covers a null adapter, which
        // just returns false so the wait goes on.
        field.setText(typed);
        waitUntil(() -> {
            for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
                if (wanted.equals(field.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        });
        // Setting the wanted text, not clicking the offered item, so no item-click listener runs
        // for address fields.
        field.setText(wanted);
    }

    /** The job stored with that pickup. */
    static Map<String, String> booked(String pickup) {
        // First jobs row with that pickup; each test gives its bookings different pickups so each
        // lookup finds its own job.
        return Backend.state().first("jobs", "pickup", pickup);
    }

    static void pick(ListView list, int position) {
        // A freshly built row view is passed, and the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Ticks the checkbox of each row in turn, so a row given twice ends unticked. */
    static void pickDriver(Activity form, int... positions) {
        form.findViewById(R.id.mkbkselectdriver).performClick();
        ListView drivers = form.findViewById(R.id.mkbkselectdriverllist);
        // Only the last position is checked against the row count, so give the largest position
        // last.
        waitUntil(() -> drivers.getAdapter() != null && drivers.getAdapter().getCount() > positions[positions.length - 1]);
        for (int position : positions) {
            // Each click toggles a box: for 1, 1, 2 row 1 is ticked then unticked and only row 2
            // stays chosen.
            drivers.getAdapter().getView(position, null, drivers).findViewById(R.id.drivercheckbox).performClick();
        }
        form.findViewById(R.id.mkbkclose).performClick();
    }

    /** The next SMS app or email chooser intent started (permission requests aside). */
    static Intent external(Activity from) {
        // A one-element array lets the lambda hand the matched intent back out.
        Intent[] found = new Intent[1];
        // Each poll consumes one started intent, so ones with other actions are dropped for good.
        waitUntil(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null
                && (Intent.ACTION_SENDTO.equals(found[0].getAction())
                || Intent.ACTION_CHOOSER.equals(found[0].getAction())));
        return found[0];
    }

    @Test
    public void callerListOpensBookingWithNumber() {
        MakeBooking form = tap(callerList(), "07700900555");
        assertEquals("07700900555", form.mobilenumber.getText().toString());
    }

    @Test
    public void filledBookingIsStored() {
        MakeBooking form = tap(callerList(), "07700900555");
        // The caller lookup below is only typed after link has loaded.
        waitUntil(() -> !form.link.isEmpty());
        AutoCompleteTextView caller = form.findViewById(R.id.mkbkcaller);
        caller.setText("ann");
        // Exactly one caller matches "ann"; the listener is called directly with position 0 to
        // take that match.
        waitUntil(() -> caller.getAdapter() != null && caller.getAdapter().getCount() == 1);
        caller.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("1 Quay Road", form.mpickup.getText().toString());
        assertEquals("07700900011", form.mobilenumber.getText().toString());

        suggest(form.mpickup, "temple meads", "Temple Meads Station, Bristol, UK");
        suggest(form.mdropoff, "Airport", "Bristol Airport, UK");
        // Two taps show both stop rows; the text put in stop2 is then dropped by the remove, which
        // is why stop2 is stored empty ("||" in the joined row).
        form.findViewById(R.id.tvAddStop).performClick();
        form.findViewById(R.id.tvAddStop).performClick();
        form.stop2.setText("Bath Spa Station, Bath, UK");
        form.findViewById(R.id.tvRemoveStop).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.relativeStop1).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.relativeStop2).getVisibility());
        suggest(form.stop1, "Quay Road", "1 Quay Road, Bristol, UK");

        // Choosing Account payment opens the account list; row 1 fills the customer name, stored
        // as name, and payment_type becomes "Account".
        form.findViewById(R.id.mkbkaccount).performClick();
        form.findViewById(R.id.mkbkselectaccount).performClick();
        ListView accounts = form.findViewById(R.id.mkbkselectaccountlist);
        waitUntil(() -> accounts.getAdapter() != null && accounts.getVisibility() == View.VISIBLE);
        pick(accounts, 1);
        assertEquals("Northgate Offices", form.customername.getText().toString());
        // Luggage row 2 and vehicle row 2 end up stored as "2" and "MPV".
        form.findViewById(R.id.mkbkluggage).performClick();
        pick(form.findViewById(R.id.mkbkselectluggagelist), 2);
        form.findViewById(R.id.mkbkvehicaltype).performClick();
        pick(form.findViewById(R.id.mkbkselectvehicallist), 2);
        // Row 2 is Eve Watch, whose number is 07700900107 and who is stored as guard_id 7.
        pickDriver(form, 1, 1, 2);
        assertEquals("Eve Watch,", ((TextView) form.findViewById(R.id.mkbkselectdriver)).getText().toString());
        ListView drivers = form.findViewById(R.id.mkbkselectdriverllist);
        assertEquals("07700900107", ((TextView) drivers.getAdapter().getView(2, null, drivers)
                .findViewById(R.id.label)).getText().toString());

        form.findViewById(R.id.mkbkdate).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March and the job stores "05-Mar-2031";
        // the time 14, 5 is stored as "14:05".
        datePicker.updateDate(2031, 2, 5);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.mkbktime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Spinner meter = form.findViewById(R.id.toggleMeter);
        waitUntil(() -> meter.getAdapter() != null);
        // Spinner index 2 is stored as meter "2".
        meter.setSelection(2);
        form.findViewById(R.id.txtJobStatus).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView statuses = sheet.findViewById(R.id.rvJobStatus);
        // The sheet's RecyclerView creates child rows only after measure and layout, so without
        // them getChildAt(2) has nothing to return.
        statuses.measure(0, 0);
        statuses.layout(0, 0, 500, 1000);
        statuses.getChildAt(2).performClick();
        sheet.findViewById(R.id.txt_done).performClick();
        assertEquals("DISPATCHED", ((TextView) form.findViewById(R.id.txtJobStatus)).getText().toString());
        ((CheckBox) form.findViewById(R.id.cbPaymentReceived)).setChecked(true);
        // The text mixes &, #, % and + so the stored note shows it reached the server unaltered.
        type(form, R.id.mkbkcomments, "Bay 4 & door #2, 50% paid by +44 117");

        form.findViewById(R.id.mkbkmakebooking).performClick();
        // A successful save finishes the form; the success toast is only checked once that has
        // happened.
        waitUntil(form::isFinishing);
        assertEquals("Booking done successfully by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = booked("Temple Meads Station, Bristol, UK");
        // Expected values are joined with "|" in the same field order as the String.join below.
        assertEquals("Ann Lee|Northgate Offices|07700900012|Temple Meads Station, Bristol, UK|Bristol Airport, UK"
                + "|1 Quay Road, Bristol, UK||Account|2|MPV|7|05-Mar-2031|14:05|2|DISPATCHED|yes",
                String.join("|", job.get("caller"), job.get("name"), job.get("mobile"), job.get("pickup"),
                        job.get("destination"), job.get("stop1"), job.get("stop2"), job.get("payment_type"), job.get("luggage"),
                        job.get("vehicle_type"), job.get("guard_id"), job.get("job_date"), job.get("job_time"),
                        job.get("meter"), job.get("dispatch"), job.get("payment_r")));
        assertEquals("Bay 4 & door #2, 50% paid by +44 117", job.get("note"));
    }

    @Test
    public void failedCallsSaySoAndSaveNothing() {
        MakeBooking form = tap(callerList(), "07700900555");
        failing("customers");
        form.findViewById(R.id.mkbkaccount).performClick();
        form.findViewById(R.id.mkbkselectaccount).performClick();
        waitUntil(() -> ShadowToast.showedToast("Please check Internet connection"));
        ShadowToast.reset();
        failing("guards");
        // StartBidding is built straight from an intent holding job 103, so its driver load hits
        // the failing guards table.
        Robolectric.buildActivity(StartBidding.class, new Intent().putExtra("job_id", "103")).setup();
        waitUntil(() -> ShadowToast.showedToast("Please check Internet connection"));
        ShadowToast.reset();
        failing("jobs");
        form.mpickup.setText("Bristol Airport, UK");
        form.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(() -> "Please check Internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the form open so the booking can be retried.
        assertFalse(form.isFinishing());
        ShadowToast.reset();
        form.findViewById(R.id.addBidding).performClick();
        waitUntil(() -> "Please check Internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // nothing but permission requests was started
        for (Intent i = shadowOf(form).getNextStartedActivity(); i != null; i = shadowOf(form).getNextStartedActivity()) {
            // Explicit intents carry a component, so a null one rules out StartBidding or any
            // other screen being opened.
            assertNull(i.getComponent());
        }
    }

    @Test
    public void withoutGoogleKeyAddressesComeFromOfficeJobs() {
        // With the office's Google key blanked before the form loads, the offered line is the bare
        // "1 Quay Road" held by stored jobs, not a full address with town and country.
        Backend.state().first("offices", "name", "demo one").put("google_key", "");
        MakeBooking form = tap(callerList(), "07700900555");
        suggest(form.mviaaddress, "quay", "1 Quay Road");
    }

    @Test
    public void bookingWithoutPickupIsRefused() {
        MakeBooking form = tap(callerList(), "07700900555");
        form.customername.setText("Northgate Offices");
        form.findViewById(R.id.mkbkmakebooking).performClick();
        // The refusal toast is checked with no waiting, and no job row with that name and an empty
        // pickup may exist.
        assertEquals("Please insert pickup", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.state().first("jobs", "name", "Northgate Offices", "pickup", ""));
    }

    @Test
    public void driverOfEarlierBookingIsNotReused() {
        CLIActivity cli = callerList();
        MakeBooking first = tap(cli, "07700900555");
        first.mpickup.setText("Bristol Airport, UK");
        pickDriver(first, 2);
        first.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(first::isFinishing);
        // The second form opens from the same caller list, and no driver is ticked on it.
        MakeBooking second = tap(cli, "07700900013");
        second.mpickup.setText("Bath Spa Station, Bath, UK");
        second.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(second::isFinishing);
        assertEquals("7", booked("Bristol Airport, UK").get("guard_id"));
        // An empty guard_id shows the driver chosen on the first booking did not carry over.
        assertEquals("", booked("Bath Spa Station, Bath, UK").get("guard_id"));
    }

    @Test
    public void biddingSendsJobToPickedDrivers() {
        MakeBooking form = tap(callerList(), "07700900555");
        form.mpickup.setText("Bristol Airport, UK");
        // Bidding first saves the job, so its job_id can be looked up and must match the id
        // StartBidding received.
        form.findViewById(R.id.addBidding).performClick();
        StartBidding bidding = next(form, StartBidding.class);
        String jobId = booked("Bristol Airport, UK").get("job_id");
        assertEquals(jobId, bidding.job_id);
        RecyclerView drivers = bidding.findViewById(R.id.rvDrivers);
        waitUntil(() -> drivers.getChildCount() == 3);
        drivers.getChildAt(0).findViewById(R.id.txtDriverName).performClick();
        // Rows 0 and 2 are the drivers stored as 4 and 9 in the invites below.
        drivers.getChildAt(2).findViewById(R.id.txtDriverName).performClick();
        ((EditText) bidding.findViewById(R.id.editJobAllocated)).setText("12");
        // a server error keeps the screen, and Save can be pressed again
        failing("jobs");
        bidding.findViewById(R.id.txtSave).performClick();
        // A hidden progress bar marks that the failed save has come back.
        waitUntil(() -> bidding.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertFalse(bidding.isFinishing());
        // Once the last jobs row is removed, the second Save succeeds and opens LiveBookings.
        Backend.state().rows("jobs").remove(Backend.state().rows("jobs").size() - 1);
        bidding.findViewById(R.id.txtSave).performClick();
        assertEquals(LiveBookings.class.getName(), started(bidding).getComponent().getClassName());
        // Both picked drivers are invited with the typed minimum bid of 12.
        assertEquals("4:12,9:12", invites(jobId));
    }

    static String invites(String jobId) {
        // Joins driver_id:min_bid_value for the job's bid_invites rows in stored order with
        // commas, for example "4:12,9:12"; no invites give an empty string.
        StringBuilder b = new StringBuilder();
        for (Map<String, String> bid : Backend.state().where("bid_invites", "job_id", jobId)) {
            b.append(b.length() == 0 ? "" : ",").append(bid.get("driver_id")).append(':')
                    .append(bid.get("min_bid_value"));
        }
        return b.toString();
    }

    @Test
    public void driverSmsAndCustomerEmailOpenWithServerText() {
        CLIActivity cli = callerList();
        MakeBooking first = tap(cli, "07700900555");
        first.mpickup.setText("Bristol Airport, UK");
        // stop4 is filled without tapping Add Stop, and the driver-SMS tap still saves it with the
        // job.
        first.stop4.setText("1 Quay Road, Bristol, UK");
        pickDriver(first, 2);
        first.findViewById(R.id.mkbkdriversms).performClick();
        Intent sms = external(first);
        assertEquals("1 Quay Road, Bristol, UK", booked("Bristol Airport, UK").get("stop4"));
        // The SMS goes to the ticked driver's number and its body opens with the stored job id and
        // pickup.
        assertEquals("smsto:07700900107", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith(
                "Job " + booked("Bristol Airport, UK").get("job_id") + ": Bristol Airport, UK to "));

        MakeBooking second = tap(cli, "07700900013");
        second.customername.setText("Northgate Offices");
        second.mpickup.setText("Bath Spa Station, Bath, UK");
        second.findViewById(R.id.mkbkcustomerEmail).performClick();
        // The email arrives as a chooser whose EXTRA_INTENT holds the real message, sent to the
        // chosen customer's address and quoting the new job id.
        Intent email = external(second).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bob@northgate.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(
                "(ref " + booked("Bath Spa Station, Bath, UK").get("job_id") + ")"));
    }
}
