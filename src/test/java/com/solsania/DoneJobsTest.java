/*
 * Tests the completed-jobs and cancelled-or-deleted screens reached from the dashboard. The open
 * helper logs in, taps a dashboard button and takes the screen that tap started. It then waits
 * until that screen's count text is filled, which marks the end of the first load. Each test works
 * the screen's list or dialogs and reads results back from the shared backend state. The tests
 * cover scroll buttons and the detail screen, reopening a job, sharing a VAT receipt, and the
 * cancelled list.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class DoneJobsTest extends AppTest {

    /**
     * Generic over the screen class so callers get the typed activity back. countId names the
     * TextView whose nonempty text shows that the load has finished.
     */
    private static <T extends Activity> T open(int button, Class<T> screen, int countId) {
        MainListActivity main = login();
        main.findViewById(button).performClick();
        T activity = next(main, screen);
        waitUntil(() -> ((TextView) activity.findViewById(countId)).getText().length() > 0);
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void completedListScrollsAndTapOpensTheJobsDetail() {
        // Two copies of job 105 under new ids raise the completed count to the four asserted
        // below. Every copy keeps 105's values, so the detail assertions hold whichever copy lands
        // in row 0.
        for (String id : new String[] {"901", "902"}) {
            // The row is copied into a HashMap so that replacing job_id leaves the original job
            // 105 row unchanged.
            Map<String, String> job = new HashMap<>(Backend.state().first("jobs", "job_id", "105"));
            job.put("job_id", id);
            Backend.state().rows("jobs").add(job);
        }
        CompletedJobs done = open(R.id.mainlistcompletedjobs, CompletedJobs.class, R.id.cjresult_count);
        assertEquals("4", text(done, R.id.cjresult_count));
        ListView list = done.findViewById(R.id.cjlistview);
        // Next and previous step on from the row that top or bottom selected, and stop at the ends.
        for (int[] step : new int[][] {{R.id.cjsecond, 1}, {R.id.cjsecond, 2}, {R.id.cjfirstarrow, 0},
                {R.id.cjfirst, 0}, {R.id.cjsecond, 1}, {R.id.cjsecondarrow, 3}, {R.id.cjsecond, 3},
                {R.id.cjfirst, 2}, {R.id.cjfirstarrow, 0}}) {
            // Each pair is a button id and the first visible list position expected after tapping
            // it. The lambda reads the loop's own array, which keeps it effectively final.
            done.findViewById(step[0]).performClick();
            waitUntil(() -> list.getFirstVisiblePosition() == step[1]);
        }
        // Row 0 carries job 105's values, whether it is the original or a copy, so the detail
        // screen must show that pickup, via address and caller.
        list.performItemClick(list.getChildAt(0), 0, 0);
        CompletedJobsSublist detail = next(done, CompletedJobsSublist.class);
        assertEquals("1 Quay Road", text(detail, R.id.cjslpickup));
        assertEquals("Main Gate", text(detail, R.id.cjslviaaddress));
        // The date is compared with the stored value, not a literal, so the assertion follows
        // whatever date the backend holds.
        assertEquals(Backend.state().first("jobs", "job_id", "105").get("job_date"), text(detail, R.id.cjsldate));
        assertEquals("Ann Lee", text(detail, R.id.cjslcaller));
    }

    @Test
    public void reopenedJobLeavesTheCompletedList() {
        CompletedJobs done = open(R.id.mainlistcompletedjobs, CompletedJobs.class, R.id.cjresult_count);
        ListView list = done.findViewById(R.id.cjlistview);
        // Reopening the first row sets job 105 back to new and starts a fresh CompletedJobs. The
        // reloaded screen then counts only one completed job.
        list.getChildAt(0).findViewById(R.id.cjlreopenjobsbtn).performClick();
        CompletedJobs reloaded = next(done, CompletedJobs.class);
        assertEquals("Reopen Jobs", ShadowToast.getTextOfLatestToast());
        assertEquals("new", Backend.state().first("jobs", "job_id", "105").get("job_status"));
        waitUntil(() -> text(reloaded, R.id.cjresult_count).equals("1"));
    }

    @Test
    public void receiptWithVatIsSharedByEmail() {
        CompletedJobs done = open(R.id.mainlistcompletedjobs, CompletedJobs.class, R.id.cjresult_count);
        ((ListView) done.findViewById(R.id.cjlistview)).getChildAt(0).findViewById(R.id.tvSendReceipt).performClick();
        // The receipt button asks two questions; the positive button answers the first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The receipt's progress dialog comes between the two questions: wait for the second question itself.
        waitUntil(() -> "Send Receipt through..".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda keep the intent it pulls. getNextStartedActivity
        // consumes intents, so any earlier starts are skipped until a chooser appears.
        Intent[] sent = new Intent[1];
        waitUntil(() -> (sent[0] = shadowOf(done).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(sent[0].getAction()));
        // The chooser wraps the real send intent in EXTRA_INTENT; the receipt link for job 105
        // sits at the end of that intent's text.
        String text = ((Intent) sent[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("\nhttp://receipts.example/taxi_app/WebServices/receipts/receipt_105_vat.pdf"));
    }

    @Test
    public void cancelledAndDeletedListShowsThoseShifts() {
        DeletedJobs deleted = open(R.id.mainlistcancelleddeletedjobs, DeletedJobs.class, R.id.djresult_count);
        assertEquals("2", text(deleted, R.id.djresult_count));
        RecyclerView list = deleted.findViewById(R.id.djlistview);
        // A RecyclerView binds view holders only after layout, so the test waits until position 0
        // has one before reading its reference.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ref: 106", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_ref)).getText().toString());
    }
}
