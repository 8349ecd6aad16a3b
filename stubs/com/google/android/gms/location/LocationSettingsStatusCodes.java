// Stands in for com.google.android.gms.location.LocationSettingsStatusCodes of Google Play
// services Location (com.google.android.gms:play-services-location), which Maven Central does not serve.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
