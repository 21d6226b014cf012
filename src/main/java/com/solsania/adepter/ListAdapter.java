/*
 * Array adapter of strings that draws every item in the autocompletlayout row, whatever resource
 * id the constructor receives. It writes the string into that row's autocomplettxt view.
 */
package com.solsania.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solsania.R;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<String> {
    private int resourceLayout;
    private Context mContext;
    public ListAdapter(Context context, int resource, ArrayList<String> detailsss) {
        super(context, resource, detailsss);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        String p = getItem(position);
        // A new row is inflated only when there is no view to recycle. Otherwise the old row is
        // reused and its text overwritten.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.autocompletlayout, parent, false);

        }



        if (p != null) {
            TextView tt1 = (TextView) v.findViewById(R.id.autocomplettxt);
            if (tt1 != null) {
                tt1.setText(p);


            }
        }
        return v;
    }

}
