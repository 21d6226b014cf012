/*
 * Shows each BiddingData bid as a row_item_bidding row with bidder, price and job date, and lets
 * the user allocate the job to that bid. Tapping a row's allocate text checks connectivity through
 * ConnectionDetector and, when connected, calls allocateBidJob on the hosting activity with the
 * bid's price, driver id and job reference. The Activity given to the constructor must therefore
 * be a BiddingListActivity.
 */
package com.solsania.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.BiddingListActivity;
import com.solsania.ConnectionDetector;
import com.solsania.R;
import com.solsania.bean.BiddingData;

import java.util.List;

public class BiddingsAdapter extends RecyclerView.Adapter<BiddingsAdapter.MenuHolder> {
    private Activity _context;
    List<BiddingData> biddingData;

    public BiddingsAdapter(Activity context, List<BiddingData> biddingData) {
        this._context = context;
        this.biddingData = biddingData;
    }

    @Override
    public BiddingsAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_bidding, parent, false);
        return new BiddingsAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(BiddingsAdapter.MenuHolder holder, final int position) {
        // Labels are literal English prefixes; a bid price of 40 reads "Bid Price : 40".
        holder.txtBidBy.setText("Bid By : " + biddingData.get(position).getBid_by());
        holder.txtBidPrice.setText("Bid Price : " + biddingData.get(position).getBid_price());
        holder.txtBidDate.setText("Date : " + biddingData.get(position).getJob_date());
        // A new listener on each bind; it reads biddingData at the position captured here, so the
        // list must not shift between bind and tap without a rebind.
        holder.txtAllocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection the tap does nothing; the cast throws ClassCastException if
                // the context is another activity.
                if (new ConnectionDetector(_context).isConnectingToInternet())
                    ((BiddingListActivity) _context).allocateBidJob(biddingData.get(position).getBid_price(), biddingData.get(position).getDriver_id(), biddingData.get(position).getJobRef());
            }
        });
    }

    @Override
    public int getItemCount() {
        return biddingData.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; it only caches the four row
     * views.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {
        public TextView txtBidBy, txtBidPrice, txtBidDate, txtAllocate;

        public MenuHolder(View itemView) {
            super(itemView);
            txtBidBy = itemView.findViewById(R.id.txtBidBy);
            txtBidPrice = itemView.findViewById(R.id.txtBidPrice);
            txtBidDate = itemView.findViewById(R.id.txtBidDate);
            txtAllocate = itemView.findViewById(R.id.txtAllocate);
        }
    }

    /**
     * Ids are positions, so they stay stable only while the list order is unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a pooled holder is only reused
     * for the same position; onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
