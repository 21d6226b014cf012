/*
 * Tests the booking editor opened from a live job's detail screen. Before each test,
 * editorOfJob103 opens job 103's detail, taps edit and waits until the editor has loaded three job
 * statuses. The answer helper waits for the latest alert dialog to be showing, taps one of its
 * buttons and drains the main looper. Tests change fields and save, then check job rows in the
 * backend state. They also cover return bookings, failing backend calls, the SMS and email
 * buttons, previous bookings, cancelling, receipts and bidding, borrowing helpers from the booking
 * and detail tests.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

public class EditBookingTest extends AppTest {
    private EditBooking edit;

    // No location permission is granted, as after a fresh install: the editor still wires its buttons.
    @Before
    public void editorOfJob103() {
        LiveBookingsublist detail = LiveBookingsublistTest.detail("103");
        detail.findViewById(R.id.edit).performClick();
        edit = next(detail, EditBooking.class);
        // Three loaded statuses mark the editor as ready for input.
        waitUntil(() -> edit.allJobStatuses.size() == 3);
    }

    private static void answer(int button) {
        // A dialog can appear only after an asynchronous load, and the latest dialog may be an
        // older one already dismissed. So the helper waits for a dialog that exists and is
        // showing.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveEditsTheJob() {
        // Saving is only tried once the editor's private link field holds text; the field is read
        // through reflection.
        waitUntil(() -> !ReflectionHelpers.<String>getField(edit, "link").isEmpty());
        TaxiBookingTest.suggest(edit.mpickup, "quay road", "1 Quay Road, Bristol, UK");
        // Adding a stop, typing into it and removing it again must leave stop1 empty in the saved
        // row.
        edit.findViewById(R.id.tvAddStop).performClick();
        edit.stop1.setText("Bath Spa Station, Bath, UK");
        edit.findViewById(R.id.tvRemoveStop).performClick();
        type(edit, R.id.mkbkcomments, "Meet at arrivals");
        type(edit, R.id.mkbkdfare, "150");
        edit.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("Successfully booked by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = Backend.state().first("jobs", "job_id", "103");
        assertEquals("Meet at arrivals", job.get("note"));
        assertEquals("150", job.get("fare"));
        assertEquals("Bristol Airport", job.get("destination"));
        // Joining pickup and stop1 with a bar checks both in one assertion. An empty stop1 gives
        // the trailing bar, while a null one would give the text null.
        assertEquals("1 Quay Road, Bristol, UK|", job.get("pickup") + "|" + job.get("stop1"));
    }

    @Test
    public void driverPickedOnMakeBookingIsNotSavedByAnEdit() {
        // A new booking with the driver at picker position 3 is stored with guard id 9. Editing
        // job 103 afterwards must still save driver id 7, so the pick does not carry over into the
        // edit.
        MakeBooking form = TaxiBookingTest.tap(TaxiBookingTest.callerList(), "07700900555");
        form.mpickup.setText("Bristol Airport, UK");
        TaxiBookingTest.pickDriver(form, 3);
        form.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(form::isFinishing);
        assertEquals("9", TaxiBookingTest.booked("Bristol Airport, UK").get("guard_id"));
        // Opens a fresh editor for job 103 after the booking form has finished.
        editorOfJob103();
        type(edit, R.id.mkbkcomments, "Meet at arrivals");
        edit.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("7", Backend.state().first("jobs", "job_id", "103").get("driver_id"));
    }

    @Test
    public void returnBookingIsSavedAsANewBooking() {
        edit.findViewById(R.id.returnBooking).performClick();
        // Confirming the return booking swaps the trip: the old destination becomes the pickup.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Bristol Airport", ((EditText) edit.findViewById(R.id.mkbkpickup)).getText().toString());
        edit.findViewById(R.id.mkbkmakebooking).performClick();
        // A return is saved as a new job and leads to the live bookings list, not back to the
        // detail screen.
        assertEquals(LiveBookings.class.getName(), started(edit).getComponent().getClassName());
        assertEquals("Booking done successfully by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = TaxiBookingTest.booked("Bristol Airport");
        // The new row holds job 103's trip reversed, with the caller, fare 140 and guard 7. Job
        // 103's own pickup stays as it was.
        assertEquals("1 Quay Road|Ann Lee|140|7", String.join("|", job.get("destination"), job.get("caller"),
                job.get("fare"), job.get("guard_id")));
        assertEquals("1 Quay Road", Backend.state().first("jobs", "job_id", "103").get("pickup"));
    }

    @Test
    public void failedCallsSaySoAndTheEditorStaysUsable() {
        // Captured first so a second editor can be opened from the same detail screen later.
        LiveBookingsublist detail = LiveBookingsublistTest.detail("103");
        // a failed save after a message reply is not taken for a saved edit
        edit.findViewById(R.id.mkbkcustomersms).performClick();
        // Takes the SMS app intent the button started, so it is not mixed up with later starts.
        TaxiBookingTest.external(edit);
        failing("jobs");
        List<Runnable> held = new ArrayList<>();
        // The save's AsyncTask work is held in a list and run only after the click handler has
        // returned. Idling the looper then delivers the failed result on the UI thread, and the
        // editor must stay open.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        edit.findViewById(R.id.mkbkmakebooking).performClick();
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertFalse(edit.isFinishing());
        // With guard loading failing, the second editor shows the connection toast when it opens.
        // ShadowToast.reset clears that toast, so the later wait can only pass on the toast from
        // the return-booking save.
        failing("guards");
        detail.findViewById(R.id.edit).performClick();
        EditBooking second = next(detail, EditBooking.class);
        waitUntil(() -> ShadowToast.showedToast("Please check your Internet connection"));
        ShadowToast.reset();
        second.findViewById(R.id.returnBooking).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        second.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(() -> ShadowToast.showedToast("Please check your Internet connection"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void smsButtonsOpenTheSmsAppWithTheServersText() {
        // The driver SMS goes to the number of job 103's guard, and its body starts with the job
        // summary text the server returned.
        edit.findViewById(R.id.mkbkdriversms).performClick();
        Intent driver = TaxiBookingTest.external(edit);
        assertEquals("smsto:07700900107", driver.getDataString());
        assertTrue(driver.getStringExtra("sms_body").startsWith("Job 103: 1 Quay Road to Bristol Airport on "));
        edit.findViewById(R.id.mkbkcustomersms).performClick();
        Intent customer = TaxiBookingTest.external(edit);
        assertEquals("smsto:07700900011", customer.getDataString());
        assertTrue(customer.getStringExtra("sms_body").startsWith("Dear Ann Lee, your taxi from 1 Quay Road"));
    }

    @Test
    public void emailButtonsOpenTheChooserWithTheServersText() {
        // Email buttons start a chooser; the mail intent inside it carries the recipient array and
        // the text.
        edit.findViewById(R.id.mkbkdriverEmail).performClick();
        Intent driver = TaxiBookingTest.external(edit).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("eve@guards.example", driver.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(driver.getStringExtra(Intent.EXTRA_TEXT).startsWith("Job 103: "));
        edit.findViewById(R.id.mkbkcustomerEmail).performClick();
        Intent customer = TaxiBookingTest.external(edit).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ann@harbour.example", customer.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(customer.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear Ann Lee, "));
    }

    @Test
    public void previousBookingsListsTheCallersJobs() {
        edit.findViewById(R.id.btnPreviousBooking).performClick();
        PreviousBookings list = next(edit, PreviousBookings.class);
        ListView rows = list.findViewById(R.id.lbklist);
        // Exactly one row for this caller is expected, and the count label must agree with it.
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("1", ((TextView) list.findViewById(R.id.result_count)).getText().toString());
        assertEquals("1 Quay Road", ((TextView) rows.getChildAt(0).findViewById(R.id.lbkpickuptxt1)).getText()
                .toString());
    }

    @Test
    public void cancelJobCancelsIt() {
        edit.findViewById(R.id.tvCancelJob).performClick();
        // Cancelling stores the status cancelled and closes the editor.
        waitUntil(edit::isFinishing);
        assertEquals("Job is Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", Backend.state().first("jobs", "job_id", "103").get("job_status"));
    }

    @Test
    public void sendReceiptMailsTheVatReceiptLink() {
        edit.findViewById(R.id.tvSendReceipt).performClick();
        // Answers the first receipt question with yes; the second question is answered after the
        // wait below.
        answer(DialogInterface.BUTTON_POSITIVE);
        // The receipt's progress dialog comes between the two questions: wait for the second question itself.
        waitUntil(() -> "Send Receipt through..".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .getMessage()));
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent mail = TaxiBookingTest.external(edit).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://dispatch.example/taxi_app/WebServices/receipts/receipt_103_vat.pdf"));
    }

    @Test
    public void biddingOpensStartBiddingForTheJob() {
        edit.findViewById(R.id.addBidding).performClick();
        // The bidding screen receives job 103's id as a string extra.
        Intent bid = started(edit);
        assertEquals(StartBidding.class.getName(), bid.getComponent().getClassName());
        assertEquals("103", bid.getStringExtra("job_id"));
    }
}
