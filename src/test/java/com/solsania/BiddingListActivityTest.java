/*
 * Runs the bidding screen against the in-process backend. After login it waits for three bids to
 * load, allocates the first one, and checks three results: the list shrinks to one row, a toast
 * confirms the allocation, and job 102's stored row gets that driver's guard id and fare.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class BiddingListActivityTest extends AppTest {

    @Test
    public void allocatingABidGivesTheJobToItsDriver() {
        login();
        BiddingListActivity bids = Robolectric.buildActivity(BiddingListActivity.class).setup().get();
        RecyclerView list = bids.findViewById(R.id.rvBidding);
        // The adapter is attached after an asynchronous load, so the null check has to come first;
        // calling getItemCount on a missing adapter would throw.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView first = list.getChildAt(0).findViewById(R.id.txtBidBy);
        assertEquals("Bid By : Dan Guard", first.getText().toString());
        list.getChildAt(0).findViewById(R.id.txtAllocate).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Job 102 allocated to Dan Guard", ShadowToast.getTextOfLatestToast());
        Map<String, String> job = Backend.state().first("jobs", "job_id", "102");
        assertEquals("4", job.get("guard_id"));
        assertEquals("70", job.get("fare"));
    }
}
