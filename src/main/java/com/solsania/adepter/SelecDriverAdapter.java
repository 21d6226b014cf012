/*
 * A list adapter that shows one driver per row (name, id, label shown as the phone, and a
 * checkbox) and keeps each row's checked state in an array indexed by position. Each checkbox
 * click updates three strings held in the adapter. Ids are joined with "|" and each keeps a
 * trailing "|", names are joined with "," and each keeps a trailing ",", and phones are joined
 * with "," with no trailing comma. The click handler then redraws the list and commits the three
 * strings to the default SharedPreferences under "checkID", "TelephonE" and "driversSelected". Row
 * 0 selects or clears every row at once, and the strings build up across clicks on any row.
 */
package com.solsania.adepter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solsania.R;
import com.solsania.bean.SelectDriverBean;

import java.util.ArrayList;

public class SelecDriverAdapter extends BaseAdapter {
	private Context ctx;
	private LayoutInflater mInflater;
	private ArrayList<SelectDriverBean> searchArrayList;
	SharedPreferences preferences;
	SharedPreferences.Editor sh2;
	boolean [] checkBoxState;
	 String checkId = "";
	 String driversSelected = "";
	 String telePhone;
	
	public SelecDriverAdapter(Context context,ArrayList<SelectDriverBean> results)
	{
		ctx=context;
		searchArrayList=results;
		mInflater = LayoutInflater.from(context);
		// The array is sized once, so the list must not grow after construction, or getView would
		// index past its end.
		this.checkBoxState = new boolean[searchArrayList.size()];
		preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		sh2 = preferences.edit();
		
		
	}

	@Override
	public int getCount() {
		
		return searchArrayList.size();
	}

	@Override
	public Object getItem(int arg0) {
		
		return searchArrayList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		
		// The row position doubles as the item id.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row keeps its looked-up views in its tag, so findViewById runs only when a
		// row is first inflated.
		if (convertView == null) 
		{			convertView = mInflater.inflate(R.layout.driverlayout,null);
			holder = new ViewHolder();
			holder.drivername=(TextView)convertView.findViewById(R.id.drivertxt1);
			holder.driverid=(TextView)convertView.findViewById(R.id.driverid);
			holder.drivercheckbox=(CheckBox)convertView.findViewById(R.id.drivercheckbox);
			holder.telephone=(TextView)convertView.findViewById(R.id.label);
			convertView.setTag(holder);
			}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.drivername.setText(searchArrayList.get(position).getDriverName());
		holder.driverid.setText(searchArrayList.get(position).getDriverid());
		holder.telephone.setText(searchArrayList.get(position).getLabel());
		  // The checked state is reapplied on every bind because a recycled row may still show
		  // another row's state, and the listener is replaced so that it captures this position.
		  holder.drivercheckbox.setChecked(checkBoxState[position]);
		holder.drivercheckbox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// The first row toggles all drivers at once
				if (position == 0) {
					checkId="";
					driversSelected = "";
					telePhone ="";
					// Select-all rebuilds the strings from row 1 onward and leaves row 0 out. With
					// row 1 = (7, A, 111) and row 2 = (9, B, 222), this gives "7|9|", "A,B," and
					// "111,222".
					if (((CheckBox) arg0).isChecked()) {
						checkBoxState[0] = true;
						for (int i = 1; i < searchArrayList.size(); i++) {
							checkBoxState[i] = true;
							checkId +=searchArrayList.get(i).getDriverid()+"|";
							driversSelected +=searchArrayList.get(i).getDriverName()+",";
							
							if(!telePhone.equals(""))
							{
								telePhone +=","+searchArrayList.get(i).getLabel();
							}
							else
							{
								telePhone = searchArrayList.get(i).getLabel();	
							}
							
						}

					} else {	checkId="";
							// When every row is cleared, the names string holds the placeholder
							// "Select Driver" instead of being empty.
							driversSelected = "Select Driver";
							telePhone ="";
						for (int i = 0; i < searchArrayList.size(); i++) {
							checkBoxState[i] = false;
							
						}

					}

				}
				else {

					if (((CheckBox) arg0).isChecked()) {
						checkBoxState[position] = true;
						checkId +=searchArrayList.get(position).getDriverid()+"|";
						// The placeholder is dropped before the first real name is appended.
						if(driversSelected.equals("Select Driver"))
						{
							driversSelected = "";
						}
						driversSelected +=searchArrayList.get(position).getDriverName()+",";
						
						Log.d("If", "If Message");
						// telePhone starts out null, so it is checked for null before it is
						// compared.
						if(telePhone!=null && !telePhone.equals(""))
						{
							telePhone +=","+searchArrayList.get(position).getLabel();
						}
						else
						{
							telePhone = searchArrayList.get(position).getLabel();	
						}
						
					} else {
						checkBoxState[position] = false;
						Log.d("Else", "Else Message");
						// Prefixing the delimiter lets the replace also match the first entry.
						// Removing 7 from "7|9|" gives "|7|9|", then "|9|", then "9|".
						checkId = ("|"+checkId).replace("|"+searchArrayList.get(position).getDriverid()+"|","|").substring(1);
						driversSelected = (","+driversSelected).replace(","+searchArrayList.get(position).getDriverName()+",", ",").substring(1);
						if(driversSelected.equals(""))
						{
							driversSelected = "Select Driver";
						}
						// ",label," is tried first, which matches any entry after the first. If
						// that fails, "label," is tried, which matches the first of several, and
						// then the lone phone itself.
						if(telePhone!=null && (telePhone+",").contains(","+searchArrayList.get(position).getLabel()+","))
						{
							telePhone =(telePhone+",").replace(","+searchArrayList.get(position).getLabel()+",",",");
							// Drops the comma that was appended for matching. Removing 222 from
							// "111,222,333" gives "111,333," and then "111,333".
							telePhone =telePhone.substring(0, telePhone.length()-1);
						}
						else if(telePhone!=null && telePhone.startsWith(searchArrayList.get(position).getLabel()+","))
						{
							telePhone =telePhone.substring((searchArrayList.get(position).getLabel()+",").length());
						}
						else if(telePhone!=null && telePhone.equals(searchArrayList.get(position).getLabel()))
						{
							telePhone ="";
						}
						
					}
				}
				// The list is redrawn so that a row-0 toggle shows on every visible row, and each
				// commit writes synchronously.
				notifyDataSetChanged();
				sh2.putString("checkID", checkId).commit();
				sh2.putString("TelephonE", telePhone).commit();
				sh2.putString("driversSelected", driversSelected).commit();
				
				Log.e("CheckID",  checkId+"rr");
			}
		
		});
		
		
		return convertView;
	}

	/**
	 * Holds one row's views so they are looked up only once per inflated row.
	 */
	static class ViewHolder {
		TextView drivername,driverid,telephone;
		CheckBox drivercheckbox;
	}
	
	
}
