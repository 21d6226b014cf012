package com.solsania.locations;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Hands the last known location, then each update, to its provider until onStop. Without a
 * location permission or an enabled provider it hands nothing.
 */
public class LocationUpdatesComponent implements LocationListener {

    private static final long UPDATE_INTERVAL_MILLIS = 10000;

    public interface ILocationProvider {
        void onLocationUpdate(Location location);
    }

    private final ILocationProvider iLocationProvider;
    private Context context;
    private LocationManager locationManager;

    public LocationUpdatesComponent(ILocationProvider iLocationProvider) {
        this.iLocationProvider = iLocationProvider;
    }

    public void onCreate(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void getLastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String provider = locationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            return;
        }
        // Updates are requested first, so a provider that stops on the last known fix removes them.
        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, 0, this);
        iLocationProvider.onLocationUpdate(locationManager.getLastKnownLocation(provider));
    }

    public void onStop() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        iLocationProvider.onLocationUpdate(location);
    }

    // Abstract before API 30, so they are needed on older devices.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
