// Stands in for com.google.android.gms.maps.MapsInitializer of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/**
 * Readies the maps code before map objects are made. The stand-in map draws itself and loads
 * nothing, so it is always ready.
 */
public final class MapsInitializer {

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return ConnectionResult.SUCCESS;
    }
}
