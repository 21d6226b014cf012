// Stand-in for Google Play services maps (not served by any registry here): a marker placed on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    public final LatLng position;
    public final String title;
    public boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
