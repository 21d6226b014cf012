/*
 * Lists phone numbers stored in maps under the key "number", one item_clalist row each, and
 * reports taps on a row to a listener. Binding reads the number at the position for display, and
 * the row's click handler passes that number and the bound position to the OnItemClickListener
 * registered through setOnItemClick.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ClaListAdapter extends RecyclerView.Adapter<ClaListAdapter.ViewHolder> {
    /**
     * Only the "number" entry of each map is read; a map without it yields null and the row shows
     * no text.
     */
    private ArrayList<HashMap<String, String>> clalist;
    private Context context;

    public ClaListAdapter(Context context, ArrayList<HashMap<String, String>> clalist) {
        this.clalist = clalist;
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, or the click handler throws NullPointerException.
     */
    ClaListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClick(ClaListAdapter.OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    @Override
    public ClaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clalist, parent, false);
        ClaListAdapter.ViewHolder vh = new ClaListAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_mobnumber.setText(clalist.get(position).get("number"));

        // Uses the position passed to this bind; the listener is replaced on each bind so it
        // matches the holder's current row.
        holder.ll_number.setOnClickListener(v -> {
            onItemClickListener.onItemClick(clalist.get(position).get("number"), position);
        });
    }

    @Override
    public int getItemCount() {
        return Math.max(clalist.size(), 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mobnumber;
        LinearLayout ll_number;

        public ViewHolder(View v) {
            super(v);
            tv_mobnumber = v.findViewById(R.id.tv_mobnumber);
            ll_number = v.findViewById(R.id.ll_number);
        }
    }

    /**
     * Receives the tapped number and its index in clalist; a tap on the third row gives position
     * 2.
     */
    public interface OnItemClickListener {
        void onItemClick(String number, int position);
    }
}
