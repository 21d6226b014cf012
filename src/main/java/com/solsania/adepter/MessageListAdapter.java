/*
 * Shows each MessageListBean as a list row of four text views: message text, sender type,
 * recipient user id and message id. Each row's views are found once when it is inflated and kept
 * in a holder stored in the row's tag. Later calls with a recycled row fetch the holder from the
 * tag instead of searching the layout again, then overwrite all four texts with the current
 * message's values.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.MessageListBean;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<MessageListBean> messageArrayList;

    public MessageListAdapter(Context context, ArrayList<MessageListBean> results) {
        messageArrayList = results;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row needs its four lookups done and the holder saved. A recycled row reuses the
        // saved holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_messagelist, null);
            holder = new ViewHolder();
            holder.mmessagetxt = (TextView) convertView.findViewById(R.id.msgtxt);
            holder.mfromtype = (TextView) convertView.findViewById(R.id.msgfromtxt);
            holder.mtouserid = (TextView) convertView.findViewById(R.id.msgtousrid);
            holder.msgid = (TextView) convertView.findViewById(R.id.msgid);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.mmessagetxt.setText(messageArrayList.get(i).getMsgtext());
        holder.mfromtype.setText(messageArrayList.get(i).getFromtype());
        holder.mtouserid.setText(messageArrayList.get(i).getTouserid());
        // All four fields are set on every call so that nothing from a recycled row's earlier
        // message remains.
        holder.msgid.setText(messageArrayList.get(i).getId());
        return convertView;
    }

    @Override
    public int getCount() {
        return messageArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Item ids are simply row indexes.
        return position;
    }

    static class ViewHolder {
        TextView mmessagetxt;
        TextView mfromtype;
        TextView mtouserid;
        TextView msgid;

    }
}
