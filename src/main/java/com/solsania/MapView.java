/*
 * Fetches driver positions from the web service and plots each one as a marker whose icon is the
 * driver's name rendered from a layout. A bottom-sheet picker narrows the map to one driver.
 * onCreate starts SelectDriver, whose result builds the picker and may pick a driver through
 * getDriverIds. The map-loaded callback and each getDriverIds call start a mapview task. That task
 * reads rows for the current driverIds, geocodes each row on its worker thread and hands the new
 * list to initilizeMap. driverIds, isSelcted and the progress dialogs are shared by these paths.
 */
package com.solsania;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solsania.adepter.DriversForMapsAdapter;
import com.solsania.bean.DriverStatusBean;
import com.solsania.bean.MapViewBean;
import com.solsania.bean.SelectDriverBean;
import com.solsania.extra.WebService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows driver positions as map markers. The driver list for the picker loads once on create.
 * Positions load when the map finishes loading and again after each driver pick; a driver handed
 * on by MapDrivers is picked from that list once it loads.
 */
public class MapView extends AppCompatActivity implements OnMapReadyCallback {
    SupportMapFragment mapView;
    GoogleMap googleMap;
    ImageView menu, iv_select;
    ProgressDialog mProgress, oProgress;
    View markerView;
    TextView txtSelectDriver;
    WebService w;
    ConnectionDetector cd;
    /**
     * True only after a pick made while the picker sheet was open; initilizeMap then opens each
     * marker's info window. The map-loaded callback sets it back to false.
     */
    boolean isSelcted;
    SharedPreferences preferences;
    /**
     * The rows last plotted; each mapview run replaces this reference with a new list of its own.
     */
    ArrayList<MapViewBean> drivermapslist = new ArrayList<MapViewBean>();
    ArrayList<MapViewBean> mdrivermapslist = new ArrayList<MapViewBean>();
    ArrayList<String> maddress = new ArrayList<String>();
    ArrayList<String> mdate = new ArrayList<String>();
    ArrayList<HashMap<String, String>> selectdriver = new ArrayList<HashMap<String, String>>();
    ArrayList<DriverStatusBean> selectdrivertlist = new ArrayList<DriverStatusBean>();
    SelectDriverBean selectdriverresult;
    RelativeLayout relMap;
    /**
     * driverIds goes with every position request. It stays empty until a driver is picked, and it
     * is emptied again on map load while the label still reads Select Driver.
     */
    String mofficename = "", job_id = "", driverIds = "", drivername = "";
    /**
     * Gets one entry per marker added in initilizeMap, pointing from the marker to the row it
     * shows.
     */
    HashMap<Marker, MapViewBean> hashMapMarker = new HashMap<Marker, MapViewBean>();
    /**
     * Stays null until SelectDriver returns a non-empty list, so taps on the label or the icon do
     * nothing before that.
     */
    Dialog mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        cd = new ConnectionDetector(this);
        w = new WebService(this);
        mofficename = preferences.getString("offlineofficename", "");
        iv_select = (ImageView) findViewById(R.id.iv_select);
        relMap = (RelativeLayout) findViewById(R.id.relMap);
        txtSelectDriver = (TextView) findViewById(R.id.txtSelectDriver);
        menu = (ImageView) findViewById(R.id.mapmenu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The driver list is requested only if the device is online at create time; offline, the
        // picker dialog is never built.
        if (new ConnectionDetector(this).isConnectingToInternet())
            new SelectDriver().execute();

        txtSelectDriver.setOnClickListener(v -> {
            if (mBottomSheetDialog != null && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        });

        iv_select.setOnClickListener(v -> {
            if (mBottomSheetDialog != null && !mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }
        });

        // getMapAsync later calls onMapReady, and that is where the first position load is set up.
        mapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapView.getMapAsync(this);
    }

    /**
     * Asks the platform Geocoder for at most one match and joins its first address line, locality
     * and country, each followed by a space. Returns an empty string when there is no match or
     * when the lookup throws IOException. It blocks, which is why mapview calls it from its worker
     * thread.
     */
    public String getAddress(double latitude, double longitude) {
        StringBuilder result = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                String location = address.getAddressLine(0);
                String locality = address.getLocality();
                String country = address.getCountryName();
                double lat = address.getLatitude();
                double lon = address.getLongitude();
                result.append(location + " ");
                result.append(locality + " ");
                result.append(country + " ");
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return result.toString();
    }

    /**
     * Replaces every marker with one per entry, each with an icon rendered from the driver-name
     * layout. Does nothing until onMapReady has run; the map-loaded callback then loads positions.
     * Latitude and longitude must be numeric strings, or Double.parseDouble throws here on the UI
     * thread.
     */
    private void initilizeMap(ArrayList<MapViewBean> drivermapslist2) {
        if (googleMap == null) {
            return;
        }
        // Clearing drops the previous markers, so after each call the map shows only the rows
        // passed in.
        googleMap.clear();
        ArrayList<LatLng> ltn = new ArrayList<LatLng>();
        for (int i = 0; i < drivermapslist2.size(); i++) {
            MapViewBean mapResult = drivermapslist2.get(i);
            final View view;
            view = LayoutInflater.from(this).inflate(R.layout.windowlayout, null, false);
            TextView textButton = view.findViewById(R.id.textViewEstimatedTime);
            textButton.setText(mapResult.getDrivername());
            String lat = mapResult.getLatitude();
            String lon = mapResult.getLongitude();
            double d_lat = Double.parseDouble(lat);
            double d_lon = Double.parseDouble(lon);
            LatLng latilong = new LatLng(d_lat, d_lon);
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(latilong)
                    .title(mapResult.getDatetime() + " " + mapResult.getAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this, view)))
            );
            // The map keeps only one info window open at a time, so with several rows only the
            // last marker's window stays shown.
            if (isSelcted) {
                marker.showInfoWindow();
            }
            hashMapMarker.put(marker, mapResult);
            ltn.add(new LatLng(d_lat, d_lon));

            // The field and the parameter are the same list here, since onPostExecute assigns the
            // field just before the call. With exactly one row the camera zooms to 14 on it. With
            // more rows, each marker from the second on animates to zoom 8 on itself, so the last
            // one wins. For example, with three rows the camera moves at the second and third
            // markers and ends centred on the third.
            if (drivermapslist.size() == 1) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latilong, 14.0f));
            } else if (ltn.size() > 1) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latilong, 8.0f));
            }
        }

    }

    /**
     * With one point, it centres on that point at zoom 10. With several points, it fits a bounds
     * box around all of them with 80 px padding, waiting for a layout pass of relMap so the map
     * view has a real width and height. A null or empty list leaves the camera alone.
     */
    public void SetZoomlevel(ArrayList<LatLng> plottingLatLngLists) {
        if (plottingLatLngLists != null && plottingLatLngLists.size() == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(plottingLatLngLists.get(0), 10));
        } else if (plottingLatLngLists != null && plottingLatLngLists.size() > 1) {
            LatLngBounds.Builder builder = LatLngBounds.builder();

            for (int i = 0; i < plottingLatLngLists.size(); i++) {
                builder.include(plottingLatLngLists.get(i));
            }

            // Fit the bounds once the map container has been laid out
            relMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (googleMap != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), findViewById(R.id.map).getWidth(), findViewById(R.id.map).getHeight(), 80));
                        // The listener removes itself after the first move. While googleMap is
                        // null it stays registered and tries again on later layout passes.
                        relMap.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                }
            });


        }
    }


    /***
     * Renders a view into a bitmap, so that we can use that as a custom marker icon
     */
    private Bitmap createDrawableFromView(Context context, View view) {
        // The context is cast to Activity to reach its window manager, so a context that is not an
        // Activity throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measures and lays out the view against the screen size. The bitmap below then takes the
        // view's measured size, so the icon is only as large as the name layout needs.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The first load waits for this loaded callback rather than running in onMapReady itself,
        // so markers are added once the map has finished loading.
        googleMap.setOnMapLoadedCallback(() -> {

            // While the label still shows its default text, no driver has been picked, so the
            // request is sent with an empty driver id.
            if (txtSelectDriver.getText().toString().trim().equalsIgnoreCase("Select Driver")) {
                driverIds = "";
            }
            isSelcted = false;
            if (cd.isConnectingToInternet()) {
                new mapview().execute();
            } else {
                Toast.makeText(MapView.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Records the picked driver, shows the name on the label and reloads positions for that id.
     * isSelcted turns true only when the sheet was open. The automatic pick made from SelectDriver
     * happens while the sheet is closed, so it leaves isSelcted as it was.
     */
    public void getDriverIds(String ids, String name) {
        driverIds = ids;
        drivername = name;
        txtSelectDriver.setText(drivername);
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            isSelcted = true;
        }
        if (cd.isConnectingToInternet()) {
            new mapview().execute();
        } else {
            Toast.makeText(MapView.this, "You are in Offline Mode", Toast.LENGTH_SHORT).show();
        }
        Log.v("asdasdasdasd", driverIds + "");
    }

    /**
     * Loads the office's drivers into the shared selectdrivertlist, the same list openBottomSheet
     * hands to the picker adapter.
     */
    class SelectDriver extends AsyncTask<Void, Integer, ArrayList<DriverStatusBean>> {
        public SelectDriver() {
            // The dialog is built in the constructor, which runs on the UI thread because onCreate
            // creates the task.
            oProgress = new ProgressDialog(MapView.this);
            oProgress.setMessage("Loading...");
            oProgress.setCancelable(false);
            oProgress.setIndeterminate(true);
        }

        @Override
        protected ArrayList<DriverStatusBean> doInBackground(Void... voids) {
            try {
                selectdriver = w.getDriverList(mofficename);
                // The list is also cleared in onPreExecute. An exception part way through the loop
                // leaves the rows read so far in the list.
                selectdrivertlist.clear();
                for (int i = 0; i < selectdriver.size(); i++) {
                    DriverStatusBean sresult = new DriverStatusBean();
                    sresult.setDriverName(selectdriver.get(i).get("driver_name"));
                    sresult.setDriverId(selectdriver.get(i).get("driver_id"));
                    sresult.setTelephone(selectdriver.get(i).get("telephone"));
                    sresult.setDriverStatus(selectdriver.get(i).get("driver_status"));
                    sresult.setLoggedIn(selectdriver.get(i).get("logged_in"));
                    selectdrivertlist.add(sresult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the field itself, so onPostExecute's parameter is the same object the picker
            // adapter is given.
            return selectdrivertlist;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            oProgress.show();
            selectdrivertlist.clear();
        }

        @Override
        protected void onPostExecute(ArrayList<DriverStatusBean> selectdrivertlist) {
            super.onPostExecute(selectdrivertlist);
            oProgress.dismiss();
            try {

                // An empty or failed load never builds the dialog, so mBottomSheetDialog stays
                // null.
                if (selectdrivertlist != null && selectdrivertlist.size() > 0) {
                    openBottomSheet();
                    for (DriverStatusBean driver : selectdrivertlist) {
                        // getStringExtra gives null when the intent has no DriveriD, and
                        // equals(null) is false, so then nothing is picked. Every matching row
                        // calls getDriverIds, and each call starts its own load. A row with a null
                        // id throws, and the catch below ends the scan.
                        if (driver.getDriverId().equals(getIntent().getStringExtra("DriveriD"))) {
                            getDriverIds(driver.getDriverId(), driver.getDriverName());
                        }
                    }
                } else {
                    Toast.makeText(MapView.this, "No Data is Available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public float convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 gives the scale. For example, 300 dp at 480 dpi gives 300 * 3 = 900 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Each call builds a new full-width dialog, 300 dp tall, anchored to the bottom of the screen.
     * It is only shown later, by the label and icon taps.
     */
    public void openBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.popup_select_driver, null);
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) convertDpToPixel(300));
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView rvDriversList = view.findViewById(R.id.rvDriversList);
        rvDriversList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DriversForMapsAdapter adapter = new DriversForMapsAdapter(this, selectdrivertlist);
        rvDriversList.setAdapter(adapter);
    }

    /**
     * Fetches positions for the current driverIds and for the office name saved under officename,
     * which defaults to demo one, then plots them.
     */
    class mapview extends AsyncTask<Void, Integer, ArrayList<MapViewBean>> {
        /**
         * Holds the dialog this run showed, because mProgress is overwritten whenever a later run
         * starts.
         */
        ProgressDialog progress;

        @Override
        protected ArrayList<MapViewBean> doInBackground(Void... voids) {
            ArrayList<MapViewBean> list = new ArrayList<MapViewBean>();
            try {
                ArrayList<HashMap<String, String>> mapview = w.getMapView(preferences.getString("officename", "demo one"), driverIds);
                // A new list is filled each run. A failing row stops the loop, and
                // the rows before it are still plotted.
                for (int i = 0; i < mapview.size(); i++) {
                    MapViewBean maps = new MapViewBean();
                    maps.setLatitude(mapview.get(i).get("latitude"));
                    maps.setLongitude(mapview.get(i).get("longitude"));
                    maps.setDatetime(mapview.get(i).get("date_time"));
                    maps.setDrivername(mapview.get(i).get("drivername"));
                    // The address ends up in the marker title, which initilizeMap builds as the
                    // date-time, a space, then this address.
                    maps.setAddress(getAddress(Double.parseDouble(mapview.get(i).get("latitude")), Double.parseDouble(mapview.get(i).get("longitude"))));
                    list.add(maps);
                }
                Log.v("SIZE", list.size() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(MapView.this);
            mProgress.setMessage("Loading ...");
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
            progress = mProgress;
        }

        @Override
        protected void onPostExecute(ArrayList<MapViewBean> drivermapslist) {
            super.onPostExecute(drivermapslist);
            // Each run dismisses the dialog that it showed.
            progress.dismiss();
            MapView.this.drivermapslist = drivermapslist;
            initilizeMap(drivermapslist);
        }
    }

    // A screen destroyed while it loads (a rotation, or Back) takes its dialog down with it; the
    // later dismiss then does nothing.
    @Override
    protected void onDestroy() {
        if (oProgress != null && oProgress.isShowing()) {
            oProgress.dismiss();
        }
        // mProgress holds only the dialog of the latest mapview run, so that is the only one
        // dismissed here.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
