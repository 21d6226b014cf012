/*
 * Lists instructions in a RecyclerView using item_instructions rows, which show the name,
 * instruction text, date and time. A tick icon appears on entries whose isSelected flag is set.
 * The list stays owned by the caller, and each row tap is handed to clickListener as the row's
 * position.
 */
package com.solsania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsania.R;
import com.solsania.models.InstructionModel;

import java.util.List;

public class InstructionAdapter extends RecyclerView.Adapter<InstructionAdapter.ViewHolder> {

    private final Context mContext;
    private clickListener clickListener;
    /**
     * Shared with the caller rather than copied, so any change the caller makes must be followed
     * by a notify call before it appears on screen.
     */
    private List<InstructionModel.DATAItem> mList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_ins_name, tv_instruction, tv_date, tv_time;
        ImageView ic_selected;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_ins_name = itemView.findViewById(R.id.tv_ins_name);
            tv_instruction = itemView.findViewById(R.id.tv_instruction);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
            ic_selected = itemView.findViewById(R.id.ic_selected);

        }
    }

    public InstructionAdapter(Context context, List<InstructionModel.DATAItem> mList, InstructionAdapter.clickListener clickListener) {
        this.mContext = context;
        this.mList = mList;
        this.clickListener = clickListener;
    }

    @Override
    public InstructionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_instructions, parent, false);
        // Return a new holder instance
        return new InstructionAdapter.ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(InstructionAdapter.ViewHolder holder, int position) {
        holder.tv_ins_name.setText(mList.get(position).getName());
        holder.tv_instruction.setText(mList.get(position).getInstruction());
        holder.tv_date.setText(mList.get(position).getDate());
        holder.tv_time.setText(mList.get(position).getTime());

        // Setting GONE explicitly matters because holders are reused, and a row that once showed
        // the tick would otherwise keep it.
        if (mList.get(position).isSelected()){
            holder.ic_selected.setVisibility(View.VISIBLE);
        }else{
            holder.ic_selected.setVisibility(View.GONE);
        }

        // The position is captured when the row is bound; the adapter keeps no selection state of
        // its own and relies on the listener to update items.
        holder.itemView.setOnClickListener(v -> {
            clickListener.setPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passed in at construction; row taps arrive at it through setPosition.
     */
    public interface clickListener{
        void setPosition(int position);
        void setClick(int position, boolean selected);
    }
}
