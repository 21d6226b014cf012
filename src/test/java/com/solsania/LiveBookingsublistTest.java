/*
 * Robolectric tests for the booking detail screen. Each test builds the screen through detail(),
 * which logs in and copies seeded job and guard rows from the fake backend into the launch intent
 * as the live list would. The tests then check the shown fields, the complete and cancel actions
 * against the backend's job status, the hand-off to the editor, and the driver SMS screen. Tests
 * that change the backend wait for the screen to finish before reading the job row, because the
 * update completes asynchronously.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class LiveBookingsublistTest extends AppTest {
    // The detail screen's extras and the job fields the live list fills them from (LiveBookings' row tap).
    private static final String[] EXTRAS = {"NamE", "name", "PickuP", "pickup", "ViaaddresS", "via_address",
            "Destination", "destination", "JobdatE", "job_date", "JobtimE", "job_time", "PaymenttypE", "payment_type",
            "FarE", "fare", "VehicaltypE", "vehicle_type", "FlightnO", "flight_no", "NotE", "note", "CalleR", "caller",
            "GratuitY", "gratuity", "CarparK", "car_park", "WttimE", "wttime", "ExtraS", "extras", "LuggagE", "luggage",
            "NumofpeoplE", "num_of_people", "JobstatuS", "job_status", "JobiD", "job_id", "DriveriD", "guard_id",
            "OfficenamE", "office", "MobilE", "mobile", "ssStop1", "stop1", "ssStop2", "stop2", "ssStop3", "stop3",
            "ssStop4", "stop4", "ssStop5", "stop5", "ssStop6", "stop6", "ssStop7", "stop7"};

    /** After login, the booking detail screen as Android starts it for the seeded job with that id. */
    static LiveBookingsublist detail(String jobId) {
        login();
        // Looks the job up by its id in the seeded jobs table; the guard is then found through the
        // job's guard_id, so the job must name a seeded guard.
        Map<String, String> job = Backend.state().first("jobs", "job_id", jobId);
        Map<String, String> guard = Backend.state().first("guards", "driver_id", job.get("guard_id"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveBookingsublist.class);
        // EXTRAS holds pairs, so k steps by two: even entries are intent keys and odd entries are
        // job columns. For example, k = 0 puts the job's "name" under "NamE". A column the job
        // lacks becomes "", which is what lets rows for empty fields be hidden.
        for (int k = 0; k < EXTRAS.length; k += 2) {
            i.putExtra(EXTRAS[k], job.getOrDefault(EXTRAS[k + 1], ""));
        }
        // The operator id is fixed at "1", the id the login test expects the seeded operator to
        // store.
        i.putExtra("OperatoriD", "1");
        i.putExtra("driver_phone", guard.get("telephone"));
        i.putExtra("driver_name", guard.get("driver_name"));
        // setup() runs the activity through create, start and resume, so the views are filled
        // before it is returned.
        return Robolectric.buildActivity(LiveBookingsublist.class, i).setup().get();
    }

    @Test
    public void showsTheBookingAndHidesEmptyRows() {
        LiveBookingsublist d = detail("103");
        assertEquals("Harbour Retail Park", ((TextView) d.findViewById(R.id.lbluser)).getText().toString());
        assertEquals("Bristol Airport", ((TextView) d.findViewById(R.id.lbldropoff)).getText().toString());
        assertEquals("Eve Watch", ((TextView) d.findViewById(R.id.lbdriver)).getText().toString());
        // Job 103 leaves the field behind row R3 empty, so that row must be gone rather than
        // blank.
        assertEquals(View.GONE, d.findViewById(R.id.R3).getVisibility());
    }

    @Test
    public void completeMarksTheJobCompleted() {
        LiveBookingsublist d = detail("103");
        d.findViewById(R.id.lbljobcompleted).performClick();
        // The status update runs off the main thread and the screen finishes only after it
        // returns, so the toast and the job row are read only after finishing.
        waitUntil(d::isFinishing);
        assertEquals("Job Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("completed", Backend.state().first("jobs", "job_id", "103").get("job_status"));
    }

    @Test
    public void cancelMarksTheJobCancelled() {
        LiveBookingsublist d = detail("103");
        d.findViewById(R.id.lbljobcancelled).performClick();
        waitUntil(d::isFinishing);
        assertEquals("cancelled", Backend.state().first("jobs", "job_id", "103").get("job_status"));
    }

    @Test
    public void editOpensTheEditorWithTheFare() {
        LiveBookingsublist d = detail("103");
        d.findViewById(R.id.edit).performClick();
        // The tap starts EditBooking, and next() hands back that started screen so its pre-filled
        // fields can be read.
        EditBooking e = next(d, EditBooking.class);
        assertEquals("140", ((EditText) e.findViewById(R.id.mkbkdfare)).getText().toString());
        assertEquals("1 Quay Road", ((EditText) e.findViewById(R.id.mkbkpickup)).getText().toString());
    }

    @Test
    public void smsDriverOpensTheMessageScreenThatTextsTheDriver() {
        LiveBookingsublist d = detail("103");
        d.findViewById(R.id.lbldriversms).performClick();
        SendMessageMakeBooking message = next(d, SendMessageMakeBooking.class);
        message.findViewById(R.id.makesendmsg).performClick();
        // The message screen's send starts an SMS intent, whose smsto: target is the guard
        // telephone passed in as driver_phone.
        Intent sms = shadowOf(message).getNextStartedActivity();
        assertEquals("smsto:07700900107", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("Drop Off : Bristol Airport"));
    }
}
