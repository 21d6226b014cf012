/*
 * A list adapter for drivers that works like the plain selection adapter but is given an existing
 * selection as a string of ids separated by "|" or ",". While no click has happened yet, each row
 * whose id appears in that selection is checked as it is bound. Its id, name and phone are also
 * added to the three strings, but nothing is written to preferences yet. The first click turns
 * preselection off for good. After that, every click updates the strings, redraws the list and
 * commits "checkID", "driversSelected" and "TelephonE" to the default SharedPreferences. The
 * strings and the checked-state array are shared by every row's listener.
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
import java.util.Arrays;

public class SelecDriverAdapterEdit extends BaseAdapter {
	private Context ctx;
	private LayoutInflater mInflater;
	private ArrayList<SelectDriverBean> searchArrayList;
	SharedPreferences preferences;
	SharedPreferences.Editor sh2;
	boolean [] checkBoxState;
	private String checkId = "";
	private String driversSelected = "";
	private String telePhone;
	private String driverIds;
	private String []parts;
	private boolean isFirst=true;
	
	public SelecDriverAdapterEdit(Context context,ArrayList<SelectDriverBean> results,String driverids)
	{
		ctx=context;
		searchArrayList=results;
		mInflater = LayoutInflater.from(context);
		this.driverIds =driverids;
		// The array is sized from the list at construction, so the list must not grow afterwards.
		this.checkBoxState = new boolean[searchArrayList.size()];
		preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		sh2 = preferences.edit();
		// Turning pipes into commas lets a single split handle both forms. "7|9|" becomes "7,9,",
		// and split drops the trailing empty string to give ["7","9"].
		this.driverIds =	driverIds.replace("|", ",");
		 parts = driverIds.split(",");
		System.out.print("");
		 
		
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
		
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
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
		// Preselect the drivers passed in until the user changes the selection
		if(isFirst)
		{
			// The checked-state test stops a row from being added twice when it is bound again by
			// scrolling or notifyDataSetChanged. Only rows that have actually been bound get
			// preselected.
			if((Arrays.asList(parts).contains(searchArrayList.get(position).getDriverid())) && !checkBoxState[position])
			{
				// Pre-selection fills ids, names and phones. Nothing is written to preferences
				// until a click.
				checkId +=searchArrayList.get(position).getDriverid()+"|";
				driversSelected +=searchArrayList.get(position).getDriverName()+",";
				// The first phone replaces the initial null, and later phones are appended after a
				// comma.
				telePhone = (telePhone==null) ? searchArrayList.get(position).getLabel() : telePhone+","+searchArrayList.get(position).getLabel();
				checkBoxState[position] = true;
			}
		
		}
		
	
		 // The checked state is reapplied on every bind because rows are recycled.
		 holder.drivercheckbox.setChecked(checkBoxState[position]);
		holder.drivercheckbox.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				// Once this is cleared, rows bound later are no longer preselected, even when
				// their id is in parts.
				isFirst=false;
				
				// The first row toggles all drivers at once
				if (position == 0) {
					checkId="";
					driversSelected = "";
					telePhone ="";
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
							driversSelected = "Select Driver";
							telePhone ="";
						for (int i = 0; i < searchArrayList.size(); i++) {
							checkBoxState[i] = false;
							
						}

					}

				}
				else {

					if (((CheckBox) arg0).isChecked()) {
						// The placeholder is dropped before any real name is appended.
						if(driversSelected.equals("Select Driver"))
						{
							driversSelected = "";
						}
						// If the row is already marked checked, its id is not appended again. The
						// name is also skipped when the names string already contains it.
						if(!checkBoxState[position])
						{
							checkId +=searchArrayList.get(position).getDriverid()+"|";
							if(!driversSelected.contains(searchArrayList.get(position).getDriverName()))
							{
								driversSelected +=searchArrayList.get(position).getDriverName()+",";
								
							}
						}
					
						checkBoxState[position] = true;
						
						Log.d("If", "If Message");
						// telePhone may still be null here when nothing was preselected and no
						// click has set it.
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
						// Prefixing the delimiter lets the first entry match too. Removing 7 from
						// "7|9|" gives "|9|" and then "9|", and names are removed the same way
						// with ",".
						checkId = ("|"+checkId).replace("|"+searchArrayList.get(position).getDriverid()+"|","|").substring(1);
						driversSelected = (","+driversSelected).replace(","+searchArrayList.get(position).getDriverName()+",", ",").substring(1);
						if(driversSelected.equals(""))
						{
							driversSelected = "Select Driver";
						}
						if(telePhone!=null && (telePhone+",").contains(","+searchArrayList.get(position).getLabel()+","))
						{
							telePhone =(telePhone+",").replace(","+searchArrayList.get(position).getLabel()+",",",");
							// Removes the comma added for matching. Removing 222 from "111,222"
							// gives "111," and then "111".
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
				// The list is redrawn so that row 0's toggle shows everywhere, then each value is
				// committed synchronously.
				notifyDataSetChanged();
				sh2.putString("checkID", checkId).commit();
				sh2.putString("driversSelected", driversSelected).commit();
				Log.e("Error",  checkId);
				sh2.putString("TelephonE", telePhone).commit();
				Log.e("CheckID",  checkId+"rr");
			}
		
		});
		
		
		return convertView;
	}

	/**
	 * Caches one row's views so that rebinding skips findViewById.
	 */
	static class ViewHolder {
		TextView drivername,driverid,telephone;
		CheckBox drivercheckbox;
	}
	
	
}
