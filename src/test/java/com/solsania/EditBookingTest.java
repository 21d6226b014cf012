package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class EditBookingTest extends AppTest {
    private EditBooking edit;

    // The location permission is the one the login screen asks for; the editor wires its Save after checking it.
    @Before
    public void editorOfJob103() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LiveBookingsublist detail = LiveBookingsublistTest.detail("103");
        detail.findViewById(R.id.edit).performClick();
        edit = next(detail, EditBooking.class);
    }

    private static void answer(int button) {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveEditsTheJob() {
        type(edit, R.id.mkbkcomments, "Meet at arrivals");
        type(edit, R.id.mkbkdfare, "150");
        edit.findViewById(R.id.mkbkmakebooking).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("Successfully booked by operator", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = Backend.state().first("jobs", "job_id", "103");
        assertEquals("Meet at arrivals", job.get("note"));
        assertEquals("150", job.get("fare"));
        assertEquals("Bristol Airport", job.get("destination"));
    }

    @Test
    public void returnBookingSwapsPickupAndDrop() {
        edit.findViewById(R.id.returnBooking).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Bristol Airport", ((EditText) edit.findViewById(R.id.mkbkpickup)).getText().toString());
        assertEquals("1 Quay Road", ((EditText) edit.findViewById(R.id.mkbkdropoff)).getText().toString());
    }

    @Test
    public void cancelJobCancelsIt() {
        edit.findViewById(R.id.tvCancelJob).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("Job is Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", Backend.state().first("jobs", "job_id", "103").get("job_status"));
    }

    @Test
    public void sendReceiptMailsTheVatReceiptLink() {
        edit.findViewById(R.id.tvSendReceipt).performClick();
        AlertDialog vat = ShadowAlertDialog.getLatestAlertDialog();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != vat);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://dispatch.example/taxi_app/WebServices/receipts/receipt_103_vat.pdf"));
    }

    @Test
    public void biddingOpensStartBiddingForTheJob() {
        edit.findViewById(R.id.addBidding).performClick();
        Intent bid = started(edit);
        assertEquals(StartBidding.class.getName(), bid.getComponent().getClassName());
        assertEquals("103", bid.getStringExtra("job_id"));
    }
}
