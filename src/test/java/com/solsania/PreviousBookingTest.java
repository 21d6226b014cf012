package com.solsania;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Previous bookings and rebooking (PreviousBookings, MakePreviousBooking). */
public class PreviousBookingTest extends AppTest {

    /** From the booking form of the caller's number: the caller's previous bookings (that many). */
    static PreviousBookings previousBookings(CLIActivity cli, int count) {
        MakeBooking form = TaxiBookingTest.tap(cli, "07700900301");
        ((EditText) form.findViewById(R.id.mkbkcaller)).setText("Jo Rider");
        form.findViewById(R.id.btnPreviousBooking).performClick();
        PreviousBookings list = next(form, PreviousBookings.class);
        ListView rows = list.findViewById(R.id.lbklist);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == count && rows.getChildCount() > 0);
        return list;
    }

    static PreviousBookings previousBookings() {
        return previousBookings(TaxiBookingTest.callerList(), 1);
    }

    /** Taps the newest of the previous bookings. */
    static MakePreviousBooking rebook(PreviousBookings list) {
        ((ListView) list.findViewById(R.id.lbklist)).getChildAt(0).findViewById(R.id.livebookingad).performClick();
        assertTrue(list.isFinishing());
        MakePreviousBooking form = next(list, MakePreviousBooking.class);
        waitUntil(() -> form.msg != null);
        return form;
    }

    static MakePreviousBooking rebook() {
        return rebook(previousBookings());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedPreviousBookingOpensFilledForm() {
        PreviousBookings list = previousBookings();
        assertEquals("1", text(list, R.id.result_count));
        MakePreviousBooking form = rebook();
        assertEquals("Jo Rider|12 Station Road, Bristol, UK|Bristol Airport, UK|36|BA123|4|",
                String.join("|", text(form, R.id.mkbkcaller), text(form, R.id.mkbkpickup),
                        text(form, R.id.mkbkdropoff), text(form, R.id.mkbkdfare), text(form, R.id.mkbkflightno),
                        text(form, R.id.mkbkeditdriverid)));
    }

    @Test
    public void returnBookingIsStoredAndLiveListOpens() {
        MakePreviousBooking form = rebook();
        form.findViewById(R.id.returnBooking).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, form.findViewById(R.id.returnBooking).getVisibility());
        form.findViewById(R.id.mkbkmakebooking).performClick();
        assertEquals(LiveBookings.class.getName(), started(form).getComponent().getClassName());
        assertEquals("Booking done successfully by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = Backend.state().first("jobs", "job_id", "302");
        assertEquals("Bristol Airport, UK|12 Station Road, Bristol, UK|Jo Rider|4",
                String.join("|", job.get("pickup"), job.get("destination"), job.get("caller"), job.get("guard_id")));
    }

    @Test
    public void openPreviousBookingIsCancelled() {
        CLIActivity cli = TaxiBookingTest.callerList();
        MakeBooking booking = TaxiBookingTest.tap(cli, "07700900301");
        ((EditText) booking.findViewById(R.id.mkbkcaller)).setText("Jo Rider");
        booking.mpickup.setText("Bath Spa Station, Bath, UK");
        booking.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(booking::isFinishing);
        MakePreviousBooking form = rebook(previousBookings(cli, 2));
        assertEquals("Bath Spa Station, Bath, UK", text(form, R.id.mkbkpickup));
        form.findViewById(R.id.tvCancelJob).performClick();
        waitUntil(form::isFinishing);
        assertEquals("Job is Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", Backend.state().first("jobs", "job_id", "302").get("job_status"));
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
                "http://dispatch.example/taxi_app/WebServices/receipts/receipt_301_vat.pdf"));
    }

    @Test
    public void driverSmsAndCustomerEmailAreAboutThePastJob() {
        MakePreviousBooking form = rebook();
        form.findViewById(R.id.mkbkdriversms).performClick();
        Intent sms = TaxiBookingTest.external(form);
        assertEquals("smsto:07700900104", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Job 301: 12 Station Road, Bristol, UK to "));
        form.findViewById(R.id.mkbkcustomerEmail).performClick();
        Intent email = TaxiBookingTest.external(form).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ann@harbour.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void offlineListComesFromEarlierResults() {
        PreviousBookings online = previousBookings();
        ConnectivityManager network = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        PreviousBookings offline = Robolectric.buildActivity(PreviousBookings.class, online.getIntent()).setup().get();
        assertEquals("You are in Offline Mode", ShadowToast.getTextOfLatestToast());
        ListView rows = offline.findViewById(R.id.lbklist);
        assertEquals(1, rows.getAdapter().getCount());
        View card = rows.getAdapter().getView(0, null, rows);
        assertEquals("12 Station Road, Bristol, UK", ((TextView) card.findViewById(R.id.lbkpickuptxt1)).getText());
    }
}
