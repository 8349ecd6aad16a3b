// Stands in for com.google.android.gms.location.LocationServices of Google Play services Location
// (com.google.android.gms:play-services-location), which Maven Central does not serve.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
