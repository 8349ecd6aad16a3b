// Stands in for com.google.android.gms.maps.model.MarkerOptions of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps.model;

/**
 * What a marker is made from; GoogleMap.addMarker reads it.
 */
public final class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng latLng) {
        mPosition = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Null means the default red pin.
     */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
