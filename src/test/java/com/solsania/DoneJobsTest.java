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

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class DoneJobsTest extends AppTest {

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
        CompletedJobs done = open(R.id.mainlistcompletedjobs, CompletedJobs.class, R.id.cjresult_count);
        assertEquals("2", text(done, R.id.cjresult_count));
        ListView list = done.findViewById(R.id.cjlistview);
        done.findViewById(R.id.cjsecondarrow).performClick();
        waitUntil(() -> list.getLastVisiblePosition() == 1);
        done.findViewById(R.id.cjfirstarrow).performClick();
        waitUntil(() -> list.getFirstVisiblePosition() == 0);
        done.findViewById(R.id.cjsecond).performClick();
        waitUntil(() -> list.getFirstVisiblePosition() == 1);
        done.findViewById(R.id.cjfirst).performClick();
        waitUntil(() -> list.getFirstVisiblePosition() == 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        CompletedJobsSublist detail = next(done, CompletedJobsSublist.class);
        assertEquals("1 Quay Road", text(detail, R.id.cjslpickup));
        assertEquals("Main Gate", text(detail, R.id.cjslviaaddress));
        assertEquals(Backend.state().first("jobs", "job_id", "105").get("job_date"), text(detail, R.id.cjsldate));
        assertEquals("Ann Lee", text(detail, R.id.cjslcaller));
    }

    @Test
    public void reopenedJobLeavesTheCompletedList() {
        CompletedJobs done = open(R.id.mainlistcompletedjobs, CompletedJobs.class, R.id.cjresult_count);
        ListView list = done.findViewById(R.id.cjlistview);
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
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The receipt's progress dialog comes between the two questions: wait for the second question itself.
        waitUntil(() -> "Send Receipt through..".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] sent = new Intent[1];
        waitUntil(() -> (sent[0] = shadowOf(done).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(sent[0].getAction()));
        String text = ((Intent) sent[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("\nhttp://receipts.example/taxi_app/WebServices/receipts/receipt_105_vat.pdf"));
    }

    @Test
    public void cancelledAndDeletedListShowsThoseShifts() {
        DeletedJobs deleted = open(R.id.mainlistcancelleddeletedjobs, DeletedJobs.class, R.id.djresult_count);
        assertEquals("2", text(deleted, R.id.djresult_count));
        RecyclerView list = deleted.findViewById(R.id.djlistview);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ref: 106", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_ref)).getText().toString());
    }
}
