/*
 * Lets the user pick a date range, enter addition and deduction amounts, fetch a driver account
 * statement from the web service, lay it out as a PDF with iText, and open it in a PDF viewer.
 * onCreate sets all three date labels to today and wires the views. Tapping a date opens a picker
 * through showDialog and onCreateDialog. The button copies the view text into the m-prefixed
 * fields and, when online, starts the jobsheettotal task. Its background step fills
 * jobsheettotallist and maps, and onPostExecute then calls createPDF on the UI thread, which reads
 * those same fields.
 */
package com.solsania;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.solsania.bean.JobSheetTotalBean;
import com.solsania.extra.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSheetTotal extends Activity{
	TextView fromdate,todate,todaydate;
	ConnectionDetector cd;
	EditText addition,deduction;
	/**
	 * Text captured from the views when the button is pressed; the background task and createPDF
	 * read these rather than the views. mofficename is the exception and is read once from
	 * preferences in onCreate.
	 */
	String mfromdate,mtodate,maddition,mdeduction,mtodaydate,mofficename;
	/**
	 * year, month and day hold today's date from onCreate, with month zero-based as Calendar
	 * returns it. They are only the starting date for both pickers and are not updated when the
	 * user picks a date.
	 */
	private int year;
	private int month;
	private int day;
	WebService w;
	JSONArray jArray;
	Button driverstatement;
	ImageView mainmenu;
	SharedPreferences sharedpreferences;
	JobSheetTotalBean jobsheettotalresult;
	/**
	 * Totals taken from the last JSON entry; it is assigned only in doInBackground and read by
	 * createPDF.
	 */
	HashMap<String,String>maps;
	/**
	 * Raw job rows as string maps; doInBackground replaces this list with a new one on each run
	 * before copying it into beans.
	 */
	ArrayList<HashMap<String,String>>jobsheettotal=new ArrayList<HashMap<String,String>>();
	/**
	 * Beans that become the PDF table rows; doInBackground clears and refills this same list and
	 * returns it.
	 */
	ArrayList<JobSheetTotalBean>jobsheettotallist=new ArrayList<JobSheetTotalBean>();
	/**
	 * Request codes that let onCreateDialog tell the from-date picker apart from the to-date
	 * picker.
	 */
	static final int DATE_PICKER_ID = 1111;
	static final int DATE_PICKER_ID1 = 1112;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jobsheettotal);
		cd=new ConnectionDetector(JobSheetTotal.this);
		w=new WebService(JobSheetTotal.this);
		sharedpreferences=PreferenceManager.getDefaultSharedPreferences(JobSheetTotal.this);
		// The office name falls back to an empty string when the preference is absent and is
		// passed unchanged to the web service.
		mofficename=sharedpreferences.getString("offlineofficename", "");
		Log.v("OFFICENAME",mofficename);
		mainmenu=(ImageView)findViewById(R.id.jsttmenu);
		fromdate=(TextView)findViewById(R.id.jsttfromdate);
		todate=(TextView)findViewById(R.id.jstttodate);
		todaydate=(TextView)findViewById(R.id.jstttodaydate);
		addition=(EditText)findViewById(R.id.jsttaddition);
		deduction=(EditText)findViewById(R.id.jsttdeduction);
		driverstatement=(Button)findViewById(R.id.jsttdriverstatement);
		mainmenu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Today's date fills all three labels first in month/day/year form; Calendar month index 0
		// shows as 1, and the text ends with a space.
		Calendar CCC = Calendar.getInstance();
		year = CCC.get(Calendar.YEAR);
		month = CCC.get(Calendar.MONTH);
		day = CCC.get(Calendar.DAY_OF_MONTH);
		todaydate.setText((month+1)+"/"+day+"/"+year+" ");
		fromdate.setText((month+1)+"/"+day+"/"+year+" ");
		todate.setText((month+1)+"/"+day+"/"+year+" ");
		String time=(month+1)+"/"+day+"/"+year+" ";
		// The month/day/year text is parsed back and reformatted as "dd MMM yyyy", which
		// overwrites the labels. If parsing fails, the labels keep the earlier month/day/year
		// text.
		SimpleDateFormat df=new SimpleDateFormat("MM/dd/yyyy");
			try {
				Date dt=df.parse(time);
				SimpleDateFormat sdf=new SimpleDateFormat("dd MMM yyyy");
				String time1=sdf.format(dt);
				Log.e("Converted date is : ", time1);
				fromdate.setText(time1);
				todate.setText(time1);
				todaydate.setText(time1);
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (android.net.ParseException e) {
				e.printStackTrace();
			}
		fromdate.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// The deprecated showDialog builds the dialog once through onCreateDialog, and the
				// Activity reuses it afterwards, so reopening shows the last picked date.
				showDialog(DATE_PICKER_ID);
			}
		});
		todate.setOnClickListener(new OnClickListener() {
					
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View arg0) {
						showDialog(DATE_PICKER_ID1);
					}
				});
		driverstatement.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Every input is captured here, before the task starts, so the background thread
				// never touches the views.
				maddition=addition.getText().toString();
				Log.v("Addition", maddition);
				mdeduction=deduction.getText().toString();
				Log.v("Deduction", mdeduction);
				mfromdate=fromdate.getText().toString();
				Log.v("FD", mfromdate);
				mtodate=todate.getText().toString();
				Log.v("TD", mtodate);
				mtodaydate=todaydate.getText().toString();
				Log.v("Tday", mtodaydate);
				// When offline, only a toast appears; no request is made and no PDF is written.
				if(cd.isConnectingToInternet()){
					new jobsheettotal().execute();
				}else{
					Toast.makeText(JobSheetTotal.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	@SuppressWarnings("deprecation")
	@Override
		protected Dialog onCreateDialog(int id) {
			// An unknown id returns null, so no dialog is shown.
			switch (id) {
			case DATE_PICKER_ID:
				return new DatePickerDialog(this, pickerListener, year, month,day);
			case DATE_PICKER_ID1:
				return new DatePickerDialog(this, pickerListener1, year, month,day);
			}
			return null;
		}
		
	private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

			// when dialog box is closed, below method will be called.
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
				// The zero padding builds "dd MM yyyy" text: selectedMonth 0 and selectedDay 7
				// give "07 01" followed by the year. Parsing that text and formatting it with MMM
				// replaces the number with the month abbreviation for the default locale.
				String year1 = "" + selectedYear;

				String month = "" + (selectedMonth + 1);

				String day = "" + selectedDay;
				if ((selectedMonth + 1) < 10) {

					month = "0" + month;
				}

				if (selectedDay < 10) {

					day = "0" + day;
				}
				// This interim numeric text stays on the label only if the parse below fails.
				// Otherwise it is replaced by the "dd MMM yyyy" form, which is what the button
				// later sends.
				fromdate.setText(day + " " + (month) + " " + year1);
				String time=day + " " + (month) + " " + year1;
				SimpleDateFormat df=new SimpleDateFormat("dd MM yyyy");
				try {
					try {
						Date dt=df.parse(time);
						SimpleDateFormat sdf=new SimpleDateFormat("dd MMM yyyy");
						String time1=sdf.format(dt);
						Log.e("Converted date is : ", time1);
						fromdate.setText(time1);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} catch (android.net.ParseException e) {
					e.printStackTrace();
				}
	}
	};
		
	private DatePickerDialog.OnDateSetListener pickerListener1 = new DatePickerDialog.OnDateSetListener() {
			
			// when dialog box is closed, below method will be called.
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
				// Same padding and reformatting as pickerListener, but the result goes to the
				// to-date label.
				String year1 = "" + selectedYear;
				String month = "" + (selectedMonth + 1);
				String day = "" + selectedDay;
				if ((selectedMonth + 1) < 10) {
					month = "0" + month;
				}
				if (selectedDay < 10) {
					day = "0" + day;
				}
				todate.setText(day + " " + (month) + " " + year1);
				String time=day + " " + (month) + " " + year1;
				SimpleDateFormat df=new SimpleDateFormat("dd MM yyyy");
				try {
					try {
						Date dt=df.parse(time);
						SimpleDateFormat sdf=new SimpleDateFormat("dd MMM yyyy");
						String time1=sdf.format(dt);
						Log.e("Converted date is : ", time1);
						todate.setText(time1);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} catch (android.net.ParseException e) {
					e.printStackTrace();
				}
			}
		};
		/**
		 * Network and JSON work run off the UI thread in doInBackground. A null result signals
		 * failure to onPostExecute.
		 */
		class jobsheettotal extends AsyncTask<Void, Integer, ArrayList<JobSheetTotalBean>>{
					@Override
					protected ArrayList<JobSheetTotalBean> doInBackground(Void... arg0) {
							// Any failure is logged and no PDF is built. If the array is empty,
							// getJSONObject(-1) throws.
							try{
							// The five captured strings go to the service exactly as they appear
							// on screen, including the formatted dates and the raw addition and
							// deduction text.
							jArray=w.getAccountStatement(mfromdate,mtodate,maddition,mdeduction,mofficename);
							jobsheettotal=new ArrayList<HashMap<String,String>>();
							// Clearing the shared list keeps a second button press from appending
							// the previous run's rows.
							jobsheettotallist.clear();
							// every entry but the last is a job row; the last one holds the totals
							for(int i=0;i<jArray.length()-1;i++){
								HashMap<String,String>map=new HashMap<String,String>();
								// getString throws when a key is missing. The outer catch turns
								// that into a null result, so a single bad row means no PDF at
								// all.
								JSONObject json=jArray.getJSONObject(i);
								map.put("id", json.getString("id"));
								map.put("name", json.getString("name"));
								map.put("job_date", json.getString("job_date"));
								map.put("job_time", json.getString("job_time"));
								map.put("mfare", json.getString("mfare"));
								map.put("mcar_park", json.getString("mcar_park"));
								map.put("mextras", json.getString("mextras"));
								map.put("payment", json.getString("payment"));
								map.put("caller", json.getString("caller"));
								map.put("mobile", json.getString("mobile"));
								map.put("pickup", json.getString("pickup"));
								map.put("destination", json.getString("destination"));
								jobsheettotal.add(map);
							}
							// With four entries, indexes 0 to 2 become job rows and index 3
							// supplies the totals. With one entry, the table has no rows and only
							// the totals print.
							JSONObject jobject=jArray.getJSONObject(jArray.length()-1);
							maps=new HashMap<String,String>();
							maps.put("cash", jobject.getString("cash"));
							maps.put("car_park", jobject.getString("car_park"));
							maps.put("account", jobject.getString("account"));
							maps.put("extras", jobject.getString("extras"));
							maps.put("card", jobject.getString("card"));
							maps.put("misc", jobject.getString("misc"));
							maps.put("chq", jobject.getString("chq"));
							maps.put("deduct", jobject.getString("deduct"));
							maps.put("total", jobject.getString("total"));
							maps.put("full_total", jobject.getString("full_total"));
							// A second pass copies each row map into a bean, and createPDF reads
							// the beans in column order.
							for(int j=0;j<jobsheettotal.size();j++){
								jobsheettotalresult=new JobSheetTotalBean();
								jobsheettotalresult.setId(jobsheettotal.get(j).get("id"));
								jobsheettotalresult.setName(jobsheettotal.get(j).get("name"));
								jobsheettotalresult.setJobdate(jobsheettotal.get(j).get("job_date"));
								jobsheettotalresult.setJobtime(jobsheettotal.get(j).get("job_time"));
								jobsheettotalresult.setFare(jobsheettotal.get(j).get("mfare"));
								jobsheettotalresult.setCarpark(jobsheettotal.get(j).get("mcar_park"));
								jobsheettotalresult.setExtras(jobsheettotal.get(j).get("mextras"));
								jobsheettotalresult.setPayment(jobsheettotal.get(j).get("payment"));
								jobsheettotalresult.setCaller(jobsheettotal.get(j).get("caller"));
								jobsheettotalresult.setMobile(jobsheettotal.get(j).get("mobile"));
								jobsheettotalresult.setPickup(jobsheettotal.get(j).get("pickup"));
								jobsheettotalresult.setDestination(jobsheettotal.get(j).get("destination"));
								jobsheettotallist.add(jobsheettotalresult);
							}
							Log.v("SIZE",""+jobsheettotallist.size());
						}catch(Exception e){
							e.printStackTrace();
							return null;
						}
							// The returned value is the shared field itself, so onPostExecute and
							// createPDF see the same list.
							return jobsheettotallist;
					}
					@Override
					protected void onPostExecute(ArrayList<JobSheetTotalBean> result) {
						super.onPostExecute(result);
						// A failed fetch shows a toast and stops before createPDF, so maps from an
						// earlier run are never printed.
						if(result==null){
							Toast.makeText(JobSheetTotal.this, "Could not load job sheet", Toast.LENGTH_SHORT).show();
							return;
						}
						createPDF();
					}
		}
		@SuppressWarnings("resource")
		public void createPDF(){
			Document doc = new Document();
			try{
			// Output goes to a PDF folder under the external storage root, and the folder is
			// created if it is missing. The result of mkdirs is not checked; a write failure
			// surfaces as an IOException from the stream.
			String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PDF";
			File file = new File(destinationPath);
			    if (!file.exists()){
			    	file.mkdirs();
			    	}
			    Log.d("PDFCreator", "PDF Path: " + destinationPath);
				// The fixed file name means each run overwrites the previous statement.
				File file1=new File(file,"JobSheet+Total.pdf");
			    // The writer must be attached before doc.open, and content can only be added after
			    // open.
			    PdfWriter.getInstance(doc,new FileOutputStream(file1));
			    doc.open();
			    // Both header paragraphs are indented 250 points from the left margin, with 10
			    // points of space after each.
			    Paragraph p1 = new Paragraph("INVOICE DATE : "+mtodaydate);
				Font paraFont= new Font(Font.HELVETICA,14.0f,Color.YELLOW );
				p1.setAlignment(Paragraph.ALIGN_LEFT);
				p1.setSpacingAfter(10);
				p1.setFont(paraFont);
				p1.setIndentationLeft(250);
				doc.add(p1);
				Paragraph p2 = new Paragraph("TRAVEL PERIOD : "+mfromdate+" - "+mtodate);
				Font paraFont1= new Font(Font.HELVETICA,14.0f,Color.YELLOW );
				p2.setAlignment(Paragraph.ALIGN_LEFT);
				p2.setSpacingAfter(10);
				p2.setFont(paraFont1);
				p2.setIndentationLeft(250);
				doc.add(p2);
				
				// The table has 12 columns, and iText fills cells left to right, wrapping every
				// 12. The header adds 12 cells and each job adds 12, so adding or removing a
				// column means changing both the header and the row loop together. Otherwise every
				// row after the header shifts.
				PdfPTable table = new PdfPTable(12);
				// A width of 110 percent makes the table wider than the text area between the
				// margins.
				table.setWidthPercentage(110);
				table.getDefaultCell().setBorder(0);
				table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
				table.getDefaultCell().setFixedHeight(70);
				table.addCell(new Phrase("REF", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("DATE", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("TIME", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("PICKUP", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("DROP OFF", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("CALLER/REF", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("FARE", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("EXTRA", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("C/PARK", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("TYPE", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("CUSTOMER", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				table.addCell(new Phrase("MOBILE", FontFactory.getFont(FontFactory.HELVETICA, 8)));
				for (int i = 0; i < jobsheettotallist.size(); i++) {
					table.addCell(new Phrase(jobsheettotallist.get(i).getId(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getJobdate(),FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getJobtime(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getPickup(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getDestination(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getCaller(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getFare(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getExtras(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getCarpark(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					// The TYPE column shows the payment field, and CUSTOMER shows the name field.
					table.addCell(new Phrase(jobsheettotallist.get(i).getPayment(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getName(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
					table.addCell(new Phrase(jobsheettotallist.get(i).getMobile(), FontFactory.getFont(FontFactory.HELVETICA, 8)));
				}
				doc.add(table);
				// Four columns hold two label/value pairs per row, so the 16 cells below form 4
				// rows.
				PdfPTable order = new PdfPTable(4);
				order.setWidthPercentage(80);
				order.getDefaultCell().setBorder(0);
				order.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
				order.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
				order.getDefaultCell().setFixedHeight(30);
				// The letters in the labels match the formulas in the two total paragraphs. All
				// values come from the server's totals entry and are printed as received, with no
				// arithmetic here.
				order.addCell(new Phrase("CASH (A)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("cash"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("CAR PARK (G)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("car_park"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("ACCOUNT (B)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("account"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("EXTRAS (H)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("extras"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("CREDIT CARD (C)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("card"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("MISC. (I)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("misc"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("CHEQE (D)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("chq"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase("DEDUCTION (J)", FontFactory.getFont(FontFactory.HELVETICA, 10)));
				order.addCell(new Phrase(maps.get("deduct"), FontFactory.getFont(FontFactory.HELVETICA, 10)));
				doc.add(order);
				// The total and full total are server values; the formulas in the text are labels
				// only and are not checked against the cells above.
				Paragraph p3 = new Paragraph("TOTAL (E = A+B+C+D) : "+maps.get("total"));
				Font paraFont2= new Font(Font.HELVETICA,14.0f,Color.YELLOW );
				p3.setAlignment(Paragraph.ALIGN_LEFT);
				p3.setSpacingAfter(10);
				p3.setFont(paraFont2);
				p3.setIndentationLeft(150);
				doc.add(p3);
				Paragraph p4 = new Paragraph("FULL TOTAL (K = E+G+H+I-J) : "+maps.get("full_total"));
							Font paraFont3 = new Font(Font.HELVETICA, 14.0f, Font.BOLD);
						p4.setAlignment(Paragraph.ALIGN_LEFT);
						p4.setSpacingAfter(10);
						p4.setFont(paraFont3);
						p4.setIndentationLeft(150);
				doc.add(p4);
				Toast.makeText(getApplicationContext(), "Created...",Toast.LENGTH_LONG).show();		
				// The viewer intent uses a content URI from FileProvider. Its authority string
				// must match the provider declared for the app, and the read-grant flag lets the
				// external viewer open the file.
				Intent i = new Intent(Intent.ACTION_VIEW);
				String mainpath = Environment.getExternalStorageDirectory().getAbsolutePath() ;
				File file2 = new File(destinationPath,"JobSheet+Total.pdf");
				Uri uri = FileProvider.getUriForFile(JobSheetTotal.this,"com.solsania.provider",file1);
				i.setDataAndType(uri, "application/pdf");
				i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(i);
			// The activity finishes once the viewer has been launched; when the viewer launch
			// fails, it is skipped and the activity stays open.
			finish();
			}catch(DocumentException de){
				Log.e("PDFCreator", "DocumentException:" + de);
			}catch(IOException e){
				Log.e("PDFCreator", "ioException:" + e);
			} catch(android.content.ActivityNotFoundException e){
				Toast.makeText(JobSheetTotal.this, "No Application Found to open pdf", Toast.LENGTH_SHORT).show();
			} catch(Exception e){
				Log.e("PDFCreator", "Exception:" + e);
			} finally{
				// Closing the document finishes writing the PDF, and it runs on every path out of
				// the try, including after the viewer has been started.
				doc.close();
			}
	}
}
