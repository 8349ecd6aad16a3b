// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image: either a bitmap of the app's or the default pin in a hue. Made by
 * BitmapDescriptorFactory.
 */
public final class BitmapDescriptor {

    final Bitmap mBitmap;
    final float mHue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        mBitmap = bitmap;
        mHue = hue;
    }

    /**
     * The bitmap to draw, or null for the default pin.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Hue in degrees of the default pin.
     */
    public float getHue() {
        return mHue;
    }
}
