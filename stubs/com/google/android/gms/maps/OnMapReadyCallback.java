// Stands in for com.google.android.gms.maps.OnMapReadyCallback of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

/**
 * Receives the map of a MapView or SupportMapFragment once it can be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
