/*
 * Robolectric tests for a caller's previous bookings and rebooking from them. previousBookings()
 * goes from the caller list through the booking form to the one seeded past job; rebook() taps
 * that job and waits for the prefilled MakePreviousBooking form. The tests cover the filled
 * fields, a return booking saved with swapped addresses, failures in the form's lists, address
 * suggestions kept apart for each field, cancelling the old job, the receipt and driver SMS, the
 * customer email, and the offline list built from earlier results.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Previous bookings and rebooking (PreviousBookings, MakePreviousBooking). */
public class PreviousBookingTest extends AppTest {

    /** From the booking form of the caller's number: the caller's previous bookings. */
    static PreviousBookings previousBookings() {
        // tap() opens the booking form for the caller with this number, and the caller's name is
        // typed before the previous bookings are asked for.
        MakeBooking form = TaxiBookingTest.tap(TaxiBookingTest.callerList(), "07700900011");
        ((EditText) form.findViewById(R.id.mkbkcaller)).setText("Ann Lee");
        form.findViewById(R.id.btnPreviousBooking).performClick();
        PreviousBookings list = next(form, PreviousBookings.class);
        ListView rows = list.findViewById(R.id.lbklist);
        // The single seeded past job must be laid out as a row before a caller can tap it.
        waitUntil(() -> rows.getChildCount() == 1);
        return list;
    }

    static MakePreviousBooking rebook() {
        PreviousBookings list = previousBookings();
        ((ListView) list.findViewById(R.id.lbklist)).getChildAt(0).findViewById(R.id.livebookingad).performClick();
        // Tapping a row closes the list and starts the rebooking form.
        assertTrue(list.isFinishing());
        MakePreviousBooking form = next(list, MakePreviousBooking.class);
        // The form's msg field is set once its loading is done, and callers read the form only
        // after that.
        waitUntil(() -> form.msg != null);
        return form;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedPreviousBookingOpensFilledForm() {
        PreviousBookings list = previousBookings();
        assertEquals("1", text(list, R.id.result_count));
        MakePreviousBooking form = rebook();
        // Joining the fields checks caller, addresses, fare, flight number and driver id in one
        // assertion.
        assertEquals("Ann Lee|1 Quay Road|Bristol Airport|140|EZY123|7",
                String.join("|", text(form, R.id.mkbkcaller), text(form, R.id.mkbkpickup),
                        text(form, R.id.mkbkdropoff), text(form, R.id.mkbkdfare), text(form, R.id.mkbkflightno),
                        text(form, R.id.mkbkeditdriverid)));
        // a list closed without a driver picked keeps the booking's driver
        form.findViewById(R.id.mkbkluggage).performClick();
        form.findViewById(R.id.mkbkclose).performClick();
        assertEquals("7", text(form, R.id.mkbkeditdriverid));
    }

    @Test
    public void returnBookingIsStoredAndLiveListOpens() {
        // Meter "2" is set on job 103 before rebooking, so the new booking must carry it over from
        // the old one.
        Backend.state().first("jobs", "job_id", "103").put("meter", "2");
        MakePreviousBooking form = rebook();
        // The meter spinner has to be loaded before booking, or the meter value would not be in
        // place.
        waitUntil(() -> ((Spinner) form.findViewById(R.id.toggleMeter)).getAdapter() != null);
        // A stop is added, filled, then removed, so the saved booking's stop1 must end up empty.
        form.findViewById(R.id.tvAddStop).performClick();
        form.stop1.setText("Bath Spa Station, Bath, UK");
        form.findViewById(R.id.tvRemoveStop).performClick();
        form.findViewById(R.id.returnBooking).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmation's result reach the form before the button's
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, form.findViewById(R.id.returnBooking).getVisibility());
        form.findViewById(R.id.mkbkmakebooking).performClick();
        assertEquals(LiveBookings.class.getName(), started(form).getComponent().getClassName());
        assertEquals("Booking done successfully by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = TaxiBookingTest.booked("Bristol Airport");
        // In the return booking the addresses are swapped: the old destination is now the pickup
        // and the old pickup is the destination.
        assertEquals("Bristol Airport|1 Quay Road|Ann Lee|7|2|", String.join("|", job.get("pickup"),
                job.get("destination"), job.get("caller"), job.get("guard_id"), job.get("meter"), job.get("stop1")));
    }

    @Test
    public void failedListsSaySo() {
        PreviousBookings list = previousBookings();
        // Both lists are set failing before the form opens, so the loads it starts on opening fail
        // at once.
        failing("vehicles");
        failing("customers");
        ((ListView) list.findViewById(R.id.lbklist)).getChildAt(0).findViewById(R.id.livebookingad).performClick();
        MakePreviousBooking form = next(list, MakePreviousBooking.class);
        waitUntil(() -> ShadowToast.showedToast("Please check your Internet connection"));
        // The toast is reset after each check, so each later wait sees only a toast from the step
        // that follows.
        ShadowToast.reset();
        form.findViewById(R.id.mkbkselectaccount).performClick();
        waitUntil(() -> ShadowToast.showedToast("Please check your Internet connection"));
        ShadowToast.reset();
        // The jobs table fails only for the booking itself, and the form must stay open when that
        // fails.
        failing("jobs");
        form.findViewById(R.id.returnBooking).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(() -> ShadowToast.showedToast("Please check your Internet connection"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void eachAddressFieldGetsItsOwnSuggestions() {
        MakePreviousBooking form = rebook();
        // The address search needs link to be filled before typing can start a lookup.
        waitUntil(() -> !form.link.isEmpty());
        // both searches start before either runs, as when typing fast or swapping the addresses
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        form.mpickup.setText("temple");
        form.mdropoff.setText("bath");
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Running the held tasks now lets both searches finish after both have started, which is
        // how their results could end up crossed.
        held.forEach(Runnable::run);
        waitUntil(() -> form.mdropoff.getAdapter() != null);
        // Pickup gets only its own single result, so the dropoff's answer did not land on it.
        assertEquals(1, form.mpickup.getAdapter().getCount());
        assertEquals("Temple Meads Station, Bristol, UK", form.mpickup.getAdapter().getItem(0));
        assertEquals("Bath Spa Station, Bath, UK", form.mdropoff.getAdapter().getItem(0));
        form.mpickup.setText(",");
    }

    @Test
    public void oldJobIsCancelled() {
        MakePreviousBooking form = rebook();
        form.findViewById(R.id.tvCancelJob).performClick();
        waitUntil(form::isFinishing);
        assertEquals("Job is Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", Backend.state().first("jobs", "job_id", "103").get("job_status"));
    }

    @Test
    public void receiptLinkGoesBySms() {
        MakePreviousBooking form = rebook();
        form.findViewById(R.id.tvSendReceipt).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Send Receipt through..".equals(
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent sms = TaxiBookingTest.external(form);
        assertTrue(sms.getStringExtra("sms_body").endsWith(
                "http://dispatch.example/taxi_app/WebServices/receipts/receipt_103_vat.pdf"));
    }

    @Test
    public void driverSmsAndCustomerEmailAreAboutThePastJob() {
        MakePreviousBooking form = rebook();
        form.findViewById(R.id.mkbkdriversms).performClick();
        Intent sms = TaxiBookingTest.external(form);
        // The driver SMS goes to the job's guard, and the body names job 103 and its route.
        assertEquals("smsto:07700900107", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Job 103: 1 Quay Road to Bristol Airport on "));
        form.findViewById(R.id.mkbkcustomerEmail).performClick();
        // The started intent carries the email intent under EXTRA_INTENT, as a chooser does, so
        // the address is read from the inner intent.
        Intent email = TaxiBookingTest.external(form).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ann@harbour.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void offlineListComesFromEarlierResults() {
        PreviousBookings online = previousBookings();
        ConnectivityManager network = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline.
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<PreviousBookings> screen = Robolectric.buildActivity(PreviousBookings.class, online.getIntent()).setup();
        // The pause and resume cycle runs the screen's resume path again, now without a network.
        PreviousBookings offline = screen.pause().resume().get();
        assertEquals("You are in Offline Mode", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) offline.findViewById(R.id.result_count)).getText().toString());
        ListView rows = offline.findViewById(R.id.lbklist);
        assertEquals(1, rows.getAdapter().getCount());
        // The first row's view is built straight from the adapter to read its pickup.
        View card = rows.getAdapter().getView(0, null, rows);
        assertEquals("1 Quay Road", ((TextView) card.findViewById(R.id.lbkpickuptxt1)).getText());
    }
}
