// Stands in for com.google.android.gms.maps.model.Marker of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps.model;

/**
 * A marker shown on a map. The map that made it keeps it until remove() is called.
 */
public final class Marker {

    /**
     * The map side of a marker: takes it off the map when it is removed.
     */
    public interface Owner {
        void onMarkerRemoved(Marker marker);
    }

    private final Owner mOwner;
    private final LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;
    private Object mTag;

    public Marker(Owner owner, MarkerOptions options) {
        mOwner = owner;
        mPosition = options.getPosition();
        mIcon = options.getIcon() != null
                ? options.getIcon() : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    /**
     * The title of the marker's info window; null until setTitle.
     */
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void remove() {
        mOwner.onMarkerRemoved(this);
    }
}
