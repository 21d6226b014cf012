/*
 * Shows pages of shifts in a RecyclerView, with an optional spinner row at the end and a text
 * filter over sites and guard names. Two lists carry the state: mList holds every loaded item,
 * including the footer, while mFilterList holds what is on screen. Counts, view types, binding and
 * getItem all read mFilterList. The footer is added by addLoadingFooter and taken off by
 * removeLoadingFooter, which expects it to be the last item in mList, so it has to go before
 * notifyData appends the next page and re-runs the stored query. Taps on a row or its buttons
 * return through getShiftDetail together with a tag.
 */
package com.solsania.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.models.ShiftModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LOADING = 0;
    private static final int ITEM = 1;
    private final Context mContext;

    /**
     * True from addLoadingFooter until removeLoadingFooter; getItemViewType also requires this
     * flag before it treats the last row as the spinner.
     */
    private boolean isLoadingAdded = false;
    /**
     * When set, every shift row shows its gp_more group; it is changed only through setChecked.
     */
    private boolean isCheck = false;

    private getShiftDetail getShiftDetail;
    private List<ShiftModel> mFilterList;
    private List<ShiftModel> mList;
    /**
     * The last filter text, already lowercased, which notifyData reapplies so that a new page
     * respects the current search.
     */
    private String query = "";

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }

    public static class ShiftHolder extends RecyclerView.ViewHolder {

        TextView tv_ref, tv_customer_name, tv_guard_name, tv_date, tv_shift_time, tv_hour, tv_site;
        TextView tv_dispatch, tv_status;
        TextView tv_c_sms, tv_s_sms, tv_complete, tv_check1, tv_check2, tv_check3, tv_check4;
        Group gp_more;
        ImageView iv_notification;

        public ShiftHolder(View itemView) {
            super(itemView);

            tv_ref = itemView.findViewById(R.id.tv_ref);
            tv_customer_name = itemView.findViewById(R.id.tv_customer_name);
            tv_guard_name = itemView.findViewById(R.id.tv_guard_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_shift_time = itemView.findViewById(R.id.tv_shift_time);
            tv_hour = itemView.findViewById(R.id.tv_hour);
            tv_site = itemView.findViewById(R.id.tv_site);
            iv_notification = itemView.findViewById(R.id.iv_notification);
            tv_dispatch = itemView.findViewById(R.id.tv_dispatch);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_c_sms = itemView.findViewById(R.id.tv_c_sms);
            tv_s_sms = itemView.findViewById(R.id.tv_s_sms);
            tv_complete = itemView.findViewById(R.id.tv_complete);

            tv_check1 = itemView.findViewById(R.id.tv_check1);
            tv_check2 = itemView.findViewById(R.id.tv_check2);
            tv_check3 = itemView.findViewById(R.id.tv_check3);
            tv_check4 = itemView.findViewById(R.id.tv_check4);

            gp_more = itemView.findViewById(R.id.gp_more);
        }
    }

    public PaginationAdapter(Context context, getShiftDetail getShiftDetail) {
        this.mContext = context;
        this.getShiftDetail = getShiftDetail;
        mFilterList = new ArrayList<>();
        mList = new ArrayList<>();
    }

    /**
     * After this call mFilterList is the given list and mList holds its own copy of the same items.
     */
    public void setList(ArrayList<ShiftModel> arrayList) {
        // Because mFilterList is the caller's list, the clear() and re-adds in filter() rewrite
        // that caller's list too. No notify call is made here, so the caller must refresh the view
        // itself.
        this.mFilterList = arrayList;
        mList = new ArrayList<>(arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type inflates its own layout: ITEM uses the shift row and LOADING uses the
        // progress row.
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.item_staff_shift, parent, false);
                viewHolder = new ShiftHolder(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case ITEM:
                ShiftHolder shiftHolder = (ShiftHolder) holder;
                // Every field is read from mFilterList, so a position always refers to the
                // filtered list and not to mList.
                shiftHolder.tv_ref.setText(mContext.getString(R.string.ref, mFilterList.get(position).getJobId()));
                shiftHolder.tv_customer_name.setText(mFilterList.get(position).getName());
                shiftHolder.tv_guard_name.setText(mFilterList.get(position).getGuardName());
                shiftHolder.tv_date.setText(mFilterList.get(position).getJobDate());
                shiftHolder.tv_shift_time.setText(mContext.getString(R.string.job_time, mFilterList.get(position).getJobTime(), mFilterList.get(position).getJobEndTime()));
                shiftHolder.tv_hour.setText(mContext.getString(R.string.total_hour, mFilterList.get(position).getNoOfHours()));
                shiftHolder.tv_site.setText(mFilterList.get(position).getSites());
                shiftHolder.tv_check1.setText(mFilterList.get(position).getCheckPoints());
                shiftHolder.tv_dispatch.setText(mFilterList.get(position).getDispatch());
                shiftHolder.tv_status.setText(mFilterList.get(position).getJobStatus());

                // One callback serves four targets, told apart by the tag string: "itemView",
                // "cSMS", "sSMS" or "complete". The position indexes mFilterList, so a receiver
                // should resolve it through getItem.
                shiftHolder.itemView.setOnClickListener(v -> getShiftDetail.setPosition(position, "itemView"));

                shiftHolder.tv_c_sms.setOnClickListener(v -> getShiftDetail.setPosition(position, "cSMS"));

                shiftHolder.tv_s_sms.setOnClickListener(v -> getShiftDetail.setPosition(position, "sSMS"));

                shiftHolder.tv_complete.setOnClickListener(v -> getShiftDetail.setPosition(position, "complete"));

                // Both branches are set so that a recycled row matches the current isCheck value.
                if (isCheck) {
                    shiftHolder.gp_more.setVisibility(View.VISIBLE);
                } else {
                    shiftHolder.gp_more.setVisibility(View.GONE);
                }

                break;

            case LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as empty rather than throwing.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while the footer flag is set and the footer is there (a
        // filter leaves it out), is a progress row. For example, with 11 rows and the footer on,
        // positions 0–9 are shifts and 10 is the spinner.
        return (position == mFilterList.size() - 1 && isLoadingAdded && getItem(position).getJobId() == null) ? LOADING : ITEM;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The blank model goes into both lists and is recognised as the footer by its null job id
        // in getItemViewType.
        add(new ShiftModel());
    }

    /**
     * Call only while the footer is present: it is the last of mList, and of mFilterList unless a
     * filter left it out.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // The removal from mList is unconditional, while the displayed row is removed only if it
        // is the very same object, compared by identity. For example, a footer hidden by a filter
        // is not last on screen, so only mList changes. An empty screen gives -1, and the position
        // guard skips removal.
        int position = mFilterList.size() - 1;
        ShiftModel responseModel = mList.remove(mList.size() - 1);

        if (position >= 0 && getItem(position) == responseModel) {
            mFilterList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void add(ShiftModel item) {
        mFilterList.add(item);
        mList.add(item);
        // The new item is always the last of mFilterList, so a single insert notification is
        // enough.
        notifyItemInserted(mFilterList.size() - 1);
    }

    /**
     * Appends a whole page to mList, then shows it through the current filter.
     */
    public void notifyData(List<ShiftModel> list) {
        mList.addAll(list);
        filter(query);
    }

    public void setChecked(boolean isCheck) {
        this.isCheck = isCheck;
        Log.e("TAG", "setChecked: " + this.isCheck);
        // Every visible row changes, so the whole data set is refreshed rather than individual
        // items.
        notifyDataSetChanged();
    }


    public ShiftModel getItem(int position) {
        return mFilterList.get(position);
    }

    public List<ShiftModel> filter(String text) {
        // The text is lowercased with the device locale and stored in query before use, so
        // matching ignores case and later pages reuse it.
        text = query = text.toLowerCase(Locale.getDefault());
        mFilterList.clear();
        if (text.length() == 0) {
            // An empty query restores all of mList in its original order, including a footer if
            // one is present.
            mFilterList.addAll(mList);
        } else {
            for (ShiftModel wp : mList) {
                // Entries with a null site or a null guard name are dropped from any non-empty
                // search, even if the other field matches. The blank footer is dropped this way
                // when its fields are null.
                if (wp.getSites() != null && wp.getGuardName() != null) {
                    if (wp.getSites().toLowerCase(Locale.getDefault()).contains(text) || wp.getGuardName().toLowerCase(Locale.getDefault()).contains(text)) {
                        mFilterList.add(wp);
                    }
                }
            }
        }
        notifyDataSetChanged();
        // The returned value is the live on-screen list, not a snapshot, so later filtering
        // changes what the caller holds.
        return mFilterList;
    }

    /**
     * The contract for shift clicks: a position in the filtered list, plus the tag naming which
     * part of the row was tapped.
     */
    public interface getShiftDetail {
        void setPosition(int position, String type);
    }
}
