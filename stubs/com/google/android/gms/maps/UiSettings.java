// Stands in for com.google.android.gms.maps.UiSettings of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

/**
 * The user-interface switches of one map. MapView reads the gesture switch to decide whether a
 * drag pans the map; the stand-in draws no toolbar or zoom buttons, so those switches are only
 * kept.
 */
public final class UiSettings {

    private boolean mAllGesturesEnabled = true;
    private boolean mMapToolbarEnabled = true;
    private boolean mZoomControlsEnabled = false;

    public boolean isAllGesturesEnabled() {
        return mAllGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mAllGesturesEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mMapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mMapToolbarEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
