/*
 * Robolectric tests for the reports opened from the dashboard's reports menu. Each report screen
 * is given a date range starting two days ago, which takes in completed job 105, then asked to
 * build its PDF. viewedPdf() waits for the view intent, checks that it goes through the
 * FileProvider, and reads the text of the file from external storage for assertions. A further
 * test checks that storage permission is asked for again only while Android still offers a
 * rationale, and another checks that a failed account list raises a toast.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ReportsTest extends AppTest {

    // FileProvider keeps the roots it read first, and each test has its own external storage.
    @Before
    public void freshFileProviderRoots() {
        // Runs before each test.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static <T extends Activity> T report(int button, Class<T> screen) {
        ReportsandInvoice menu = MessagesTest.fromDashboard(R.id.mainlistreportsinvoice, ReportsandInvoice.class);
        menu.findViewById(button).performClick();
        return next(menu, screen);
    }

    // The completed job 105 was two days ago: the range starts there, and ends today as the screen sets it.
    private static void pickFromDate(Activity a, int field) {
        LocalDate d = LocalDate.now().minusDays(2);
        a.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, while LocalDate counts them from one.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback update the field before the report is asked for.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the viewer intent (permission requests aside) and returns the text of the PDF it opens. */
    private static String viewedPdf(Activity a, String file) throws IOException {
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] view = new Intent[1];
        waitUntil(() -> {
            // Started intents that are not ACTION_VIEW, such as permission requests, are skipped;
            // the wait ends when a view intent turns up.
            do {
                view[0] = shadowOf(a).getNextStartedActivity();
            } while (view[0] != null && !Intent.ACTION_VIEW.equals(view[0].getAction()));
            return view[0] != null;
        });
        assertEquals("application/pdf", view[0].getType());
        assertEquals("com.solsania.provider", view[0].getData().getAuthority());
        // The provider's /pdf/ path should match the file that is read from the PDF folder below.
        assertEquals("/pdf/" + file, view[0].getData().getPath());
        PdfReader pdf = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PDF/" + file).getPath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs up to getNumberOfPages inclusive.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(pdf).getTextFromPage(page)).append('\n');
        }
        return text.toString();
    }

    @Test
    public void customerInvoiceHoldsTheAccountsJobAndTotalWithVat() throws IOException {
        CustomerInvoice invoice = report(R.id.rpivcustomerinvoice, CustomerInvoice.class);
        invoice.findViewById(R.id.ctivaccount).performClick();
        invoice.findViewById(R.id.tvSelectCustomer).performClick();
        ListView accounts = invoice.findViewById(R.id.mkbkselectaccountlist);
        waitUntil(() -> accounts.getAdapter() != null);
        // The first account row is picked once the customer list has loaded.
        accounts.performItemClick(null, 0, 0);
        invoice.findViewById(R.id.ctivvta).performClick();
        pickFromDate(invoice, R.id.ctvifromdate);
        invoice.findViewById(R.id.ctvishowstatement).performClick();
        String text = viewedPdf(invoice, "customer_invoice.pdf");
        assertTrue(text, text.contains("CUSTOMER NAME : Harbour Retail Park"));
        // The row adds up: 96.00 + 0.00 + 10.00 + 5.00 = 111.00.
        assertTrue(text, text.contains("Ann Lee 96.00 0.00 10.00 5.00 Done 111.00"));
        // 111.00 raised by 20% is 133.20, the total with VAT.
        assertTrue(text, text.contains("TOTAL 133.20"));
    }

    @Test
    public void storageRefusedForGoodIsNotAskedForAgain() {
        ReportsandInvoice menu = MessagesTest.fromDashboard(R.id.mainlistreportsinvoice, ReportsandInvoice.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // the system's answer ends the pending request first
        ReflectionHelpers.setField(menu, "mHasCurrentPermissionsRequest", false);
        menu.onRequestPermissionsResult(2000, storage, denied);
        // With no rationale offered the refusal counts as final, so no new request is made and the
        // last request is the same object.
        assertSame(asked, shadowOf(menu).getLastRequestedPermission());
        // refused once: asked again
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        menu.onRequestPermissionsResult(2000, storage, denied);
        // A rationale now being offered leads to a fresh request.
        assertNotSame(asked, shadowOf(menu).getLastRequestedPermission());
    }

    @Test
    public void failedAccountListSaysSo() {
        CustomerInvoice invoice = report(R.id.rpivcustomerinvoice, CustomerInvoice.class);
        // The customers table is set failing after the screen opens, so only the account list
        // lookup meets the fault.
        failing("customers");
        invoice.findViewById(R.id.ctivaccount).performClick();
        invoice.findViewById(R.id.tvSelectCustomer).performClick();
        waitUntil(() -> ShadowToast.showedToast("Please check Internet connection"));
    }

    @Test
    public void driverStatementHoldsTheGuardsJobAndEarnings() throws IOException {
        DriverStatement statement = report(R.id.rpivdriverstatement, DriverStatement.class);
        ListView guards = statement.findViewById(R.id.drstlistview);
        waitUntil(() -> guards.getAdapter() != null);
        // The guard list is opened and its first guard picked before the addition and deduction
        // are typed.
        statement.findViewById(R.id.drstdrivername).performClick();
        guards.performItemClick(null, 0, 0);
        type(statement, R.id.drstaddition, "20");
        type(statement, R.id.drstdeduction, "5");
        pickFromDate(statement, R.id.drstfromdate);
        statement.findViewById(R.id.drstdriverstatement).performClick();
        // The driver statement is written under the same file name as the customer invoice.
        String text = viewedPdf(statement, "customer_invoice.pdf");
        assertTrue(text, text.contains("DRIVER NAME : Dan Guard"));
        assertTrue(text, text.contains("Main Gate Ann Lee 120.00 0.00 10.00 5.00"));
        assertTrue(text, text.contains("Total earning with cash : 126.00"));
    }

    @Test
    public void jobSheetTotalHoldsTheOfficesJobAndFullTotal() throws IOException {
        JobSheetTotal sheet = report(R.id.rpivjobsheettotal, JobSheetTotal.class);
        type(sheet, R.id.jsttaddition, "20");
        type(sheet, R.id.jsttdeduction, "5");
        pickFromDate(sheet, R.id.jsttfromdate);
        sheet.findViewById(R.id.jsttdriverstatement).performClick();
        String text = viewedPdf(sheet, "JobSheet+Total.pdf");
        // the row's cells under the header's FARE, EXTRA, C/PARK, TYPE
        assertTrue(text, text.contains("96.00 10.00 5.00 account"));
        // K adds the row's 96.00 fare, 10.00 extra and 5.00 car park to the 20 addition, then
        // subtracts the 5 deduction: 96 + 10 + 5 + 20 - 5 = 126.00.
        assertTrue(text, text.contains("FULL TOTAL (K = E+G+H+I-J) : 126.00"));
    }
}
