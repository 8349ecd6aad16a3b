// Stands in for com.google.android.gms.maps.CameraUpdate of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move, made by CameraUpdateFactory and carried out by GoogleMap.moveCamera: either a
 * new target (and maybe zoom) or a rectangle to fit in a box of the given size.
 */
public final class CameraUpdate {

    final LatLng mTarget;
    // NaN keeps the current zoom.
    final float mZoom;
    final LatLngBounds mBounds;
    final int mWidth;
    final int mHeight;
    final int mPadding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
        mPadding = padding;
    }
}
